package com.ruoyi.common.core.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * redis 缓存（框架替身：值按文字存取）
 */
@Component
public class RedisCache
{
    @Autowired
    private StringRedisTemplate redisTemplate;

    public <T> void setCacheObject(final String key, final T value)
    {
        // The value is stored as String.valueOf(value), so getCacheObject returns text, while
        // RuoYi's RedisCache keeps the object itself.
        redisTemplate.opsForValue().set(key, String.valueOf(value));
    }

    public <T> boolean setCacheObjectIfAbsent(final String key, final T value)
    {
        return Boolean.TRUE.equals(redisTemplate.opsForValue().setIfAbsent(key, String.valueOf(value)));
    }

    @SuppressWarnings("unchecked")
    public <T> T getCacheObject(final String key)
    {
        return (T) redisTemplate.opsForValue().get(key);
    }

    public boolean deleteObject(final String key)
    {
        return Boolean.TRUE.equals(redisTemplate.delete(key));
    }
}
