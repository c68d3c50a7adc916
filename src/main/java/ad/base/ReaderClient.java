package ad.base;

/**
 * Base type of the ad presenters; it declares no members of its own.
 */
public interface ReaderClient {
}
