/*
 * Builds the WxMpService bean from the wechat.* properties. App id, secret, token and AES key go
 * into a default config storage. The API host goes into a host config, so calls can be sent to
 * another server, such as the local HTTP server used by the controller test.
 */
package com.ruoyi.wechat.config;

import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.config.WxMpHostConfig;
import me.chanjar.weixin.mp.config.impl.WxMpDefaultConfigImpl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 微信公众号配置，由 wechat.* 设置生成 WxMpService
 */
@Configuration
public class WxMpConfiguration {

    /**
     * The empty default after the colon resolves a missing property to an empty string, so the
     * context still starts without WeChat settings; only api-host has a real default.
     */
    @Value("${wechat.app-id:}")
    private String appId;

    @Value("${wechat.secret:}")
    private String secret;

    @Value("${wechat.token:}")
    private String token;

    @Value("${wechat.aes-key:}")
    private String aesKey;

    /** 微信接口地址，默认微信官方服务器 */
    @Value("${wechat.api-host:" + WxMpHostConfig.API_DEFAULT_HOST_URL + "}")
    private String apiHost;

    @Bean
    public WxMpService wxMpService() {
        WxMpDefaultConfigImpl config = new WxMpDefaultConfigImpl();
        config.setAppId(appId);
        config.setSecret(secret);
        config.setToken(token);
        config.setAesKey(aesKey);
        // The host config replaces the built-in API address for every call the service makes,
        // including token and menu requests.
        WxMpHostConfig hostConfig = new WxMpHostConfig();
        hostConfig.setApiHost(apiHost);
        config.setHostConfig(hostConfig);
        WxMpService service = new WxMpServiceImpl();
        service.setWxMpConfigStorage(config);
        return service;
    }
}
