// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the request settings a native ad loader is built with.
package adfactory;

public class AdFactory {
}
