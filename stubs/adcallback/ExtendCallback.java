// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the extra callback a banner host may register.
package adcallback;

public interface ExtendCallback {
}
