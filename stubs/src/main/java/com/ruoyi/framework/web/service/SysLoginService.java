package com.ruoyi.framework.web.service;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

/**
 * 登录令牌（框架替身：为已认定的用户发 Bearer 令牌，存于 Redis）
 */
@Component
public class SysLoginService
{
    public static final String LOGIN_TOKEN_KEY = "login_tokens:";

    @Value("${token.expireTime:30}")
    private int expireTime;

    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * 发令牌，不再校验密码
     */
    public String login(UserDetails user)
    {
        // Issues bare UUID tokens mapped to a username in Redis, whereas RuoYi wraps its Redis key
        // in a JWT.
        String token = UUID.randomUUID().toString();
        redisTemplate.opsForValue().set(LOGIN_TOKEN_KEY + token, user.getUsername(), expireTime, TimeUnit.MINUTES);
        return token;
    }

    /**
     * 令牌对应的用户名，无效时为 null
     */
    public String getUsername(String token)
    {
        return redisTemplate.opsForValue().get(LOGIN_TOKEN_KEY + token);
    }
}
