/*
 * Startup task "init_okgo" builds one OkHttpClient and installs it as OkGo's client. The client
 * gets 10-second read, write and connect timeouts and a cookie jar stored through SPCookieStore.
 * It can also be forced onto a direct connection. Its TLS socket factory comes from
 * createSSLSocketFactory around a TrustAllCerts instance, which passes every check to the
 * platform's default trust manager.
 */
package com.brisalin.android.start_up.init.auto

import android.app.Application
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.SPCookieStore
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.mmkv.MMKVUtil
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * 初始化网络库
 */
class InitOkGo : StartUpTask("init_okgo",true) {

    override fun runCustomContent(name: String, application: Application) {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS)
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS)
        // Proxies are bypassed only when the app config turns proxying off and OPEN_RELEASE_VPN
        // decodes to false. If getMmkv() returns null, the test becomes null == false, which is
        // false, so the default proxy selection stays in place.
        if (!ConfigUtil.getInstance().appConfigInfo.isProxyEnable &&
            MMKVUtil.getMmkv()?.decodeBool("OPEN_RELEASE_VPN", false) == false) {
            builder.proxy(Proxy.NO_PROXY)
        }
        val cookies = SPCookieStore(application)
        builder.cookieJar(CookieJarImpl(cookies))
        val trustManager = TrustAllCerts()
        val sslSocketFactory: SSLSocketFactory? = createSSLSocketFactory(trustManager)
        // A null factory means creation failed, and OkHttp's default TLS setup is kept.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }
        val okHttpClient = builder.build()
        // The dispatcher belongs to the built client, so these limits still apply after build: at
        // most 64 concurrent requests, and at most 10 per host.
        okHttpClient.dispatcher.maxRequests = 64
        okHttpClient.dispatcher.maxRequestsPerHost = 10
        OkGo.getInstance().init(application)
            .setOkHttpClient(okHttpClient)
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
            .setRetryCount(3)
    }

    /**
     * X509TrustManager whose client checks, server checks and accepted issuers all come from the
     * platform's default X509 trust manager, so a rejected chain throws that manager's
     * CertificateException.
     */
    class TrustAllCerts : X509TrustManager {
        // 使用系统默认信任库校验证书
        private val systemTrustManager: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            systemTrustManager.checkClientTrusted(chain, authType)
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            systemTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return systemTrustManager.acceptedIssuers
        }
    }

}

/**
 * Returns a TLS socket factory whose context checks certificates only through the given manager.
 * If the SSLContext lookup or init throws, it prints the stack trace and returns null.
 */
fun createSSLSocketFactory(trustManager: X509TrustManager): SSLSocketFactory? {
    var ssfFactory: SSLSocketFactory? = null
    try {
        val sc: SSLContext = SSLContext.getInstance("TLS")
        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        ssfFactory = sc.socketFactory
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ssfFactory
}
