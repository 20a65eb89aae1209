/*
 * Stand-in for the DanmakuFlameMaster rendering library (master.flame.danmaku), which is not served here:
 * only the members the app calls, written from its callers.
 */
package master.flame.danmaku.danmaku.parser;

/** Where a parser reads its raw danmaku data from. */
public interface IDataSource<T> {
    T data();

    void release();
}
