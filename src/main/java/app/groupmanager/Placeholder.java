/*
 * Declares an empty final class with no fields or methods.
 */
package app.groupmanager;

public final class Placeholder {
}
