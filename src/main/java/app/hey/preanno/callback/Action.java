/*
 * Single callback with no arguments and no result, run on demand.
 */
package app.hey.preanno.callback;

public interface Action {

    void run();
}
