// Stand-in for the Alibaba device-security SDK (net.security.device.api), not served by any registry: the init result callback.
package net.security.device.api;

public interface SecurityInitListener {

    void onInitFinish(int code);
}
