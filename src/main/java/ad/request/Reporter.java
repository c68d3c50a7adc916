/*
 * One-method contract with no arguments and no result; each implementation decides what report
 * does.
 */
package ad.request;

public interface Reporter {

    void report();
}
