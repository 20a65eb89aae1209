package app.login.model;

/**
 * 标记接口
 */
public interface EventMarker {

}
