/*
 * A base for web requests that chooses a transport from isPostFlag and from
 * MapsInitializer.getProtocol(), which is read on every call. It routes to the POST or GET
 * helpers: protocol 1 uses the plain variants, and protocol 2 uses the HTTPS-named or flag-true
 * ones. Any other protocol value sends nothing and returns null.
 */
package app.map;

import com.amap.api.mapcore.util.ge;
import com.amap.api.maps.MapsInitializer;

import java.util.Map;

/**
 * Web请求基类。
 *
 */
public abstract class HttpRequest extends BaseRequest {

    /**
     * Defaults to true, so requests are POST unless this is set to false.
     */
    public boolean isPostFlag = true;

    /**
     * 若{@link #isPostFlag}是true，发起POST请求；若是false，发起GET请求。
     * 请求方式按{@link MapsInitializer#getProtocol()}的值（1或2）选择。
     * @return 请求的结果；协议值不是1或2时返回null。
     * @throws ge 异常ge。
     */
    public byte[] makeHttpRequest() throws ge {
        byte[] result = null;
        int protocol = MapsInitializer.getProtocol();
        HttpClient client = HttpClient.getInstance();

        // For example, protocol 2 with isPostFlag false goes to HttpClient.getHttps.
        if (protocol == 1) {
            result = isPostFlag ? client.post(this) : HttpClient.get(this);
        } else if (protocol == 2)
            result = isPostFlag ? HttpResponder.postHttps(this) : HttpClient.getHttps(this);
        return result;
    }

    /**
     * 若{@link #isPostFlag}是true，发起POST请求；若是false，发起GET请求。
     * 协议值为1时第二个参数传false，为2时传true。
     * 返回的HeaderResponse中包含响应头。
     * @return 请求的结果；协议值不是1或2时返回null。
     * @throws ge 异常ge。
     */
    public HeaderResponse makeHttpRequestNeedHeader() throws ge {
        HeaderResponse response = null;
        int protocol = MapsInitializer.getProtocol();
        HttpClient.getInstance();

        // Same routing, except that the protocol only selects the boolean passed to the
        // header-returning helpers.
        if (protocol == 1)
            response = isPostFlag ? HttpResponder.postWithHeader(this, false) : HttpClient.getWithHeader(this, false);
        else if (protocol == 2)
            response = isPostFlag ? HttpResponder.postWithHeader(this, true) : HttpClient.getWithHeader(this, true);
        return response;
    }

    /**
     * 若{@link #isPostFlag}是true，发起POST请求；若是false，发起GET请求。
     * 请求方式按{@link MapsInitializer#getProtocol()}的值（1或2）选择，请求可被中断。
     * @return 请求的结果；协议值不是1或2时返回null。
     * @throws ge 异常ge。
     */
    public byte[] makeHttpRequestWithInterrupted() throws ge {
        byte[] result = null;
        int protocol = MapsInitializer.getProtocol();
        HttpClient.getInstance();

        // Uses the interruptible helpers, routed as in makeHttpRequest.
        if (protocol == 1)
            result = isPostFlag ? HttpResponder.postInterruptible(this) : HttpClient.getInterruptible(this);
        else if (protocol == 2)
            result = isPostFlag ? HttpResponder.postHttpsInterruptible(this) : HttpClient.getHttpsInterruptible(this);
        return result;
    }

    /**
     * Returns null, so no parameters are supplied unless a subclass overrides this.
     */
    @Override
    public Map<String, String> getParams() {
        return null;
    }
}
