/*
 * Declares no methods, and it is a different type from the nested RecordSink.Handle class.
 */
package ad.core;

public interface Handle {
}
