// Stands in for the video cache library's header injector (an outside library): it adds nothing.
package proxyurl;

public final class ProxyUrlGenerator {
}
