/*
 * Class with no fields or methods, so its instances carry no data.
 */
package welvomex.model;

public final class WelvoMexEmpty {
}
