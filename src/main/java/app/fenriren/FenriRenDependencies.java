/*
 * Empty marker interface with no methods or constants of its own.
 */
package app.fenriren;

public interface FenriRenDependencies {

}
