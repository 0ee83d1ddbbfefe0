package com.ruoyi.framework.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;
import org.springframework.security.core.userdetails.UserDetailsService;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.framework.security.TokenAuthenticationFilter;
import com.ruoyi.framework.web.service.SysLoginService;

/**
 * 登录的替身：无状态，HTTP Basic 对 sys_user，及登录发的 Bearer 令牌
 */
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class SecurityConfig
{
    @Bean
    public PasswordEncoder passwordEncoder()
    {
        return SecurityUtils.getPasswordEncoder();
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http, SysLoginService loginService,
            UserDetailsService userDetailsService) throws Exception
    {
        // Unlike RuoYi's SecurityConfig, which permits /login and /captchaImage and relies on its
        // JWT filter and logout handler, this chain also accepts HTTP Basic and has no logout
        // handler.
        http.csrf().disable()
            .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
            .authorizeRequests()
            .antMatchers(HttpMethod.POST, "/base/student/login").permitAll()
            .antMatchers(HttpMethod.GET, "/wechat/*.html", "/qrcode/**", "/common/download").permitAll()
            .anyRequest().authenticated().and()
            .httpBasic().and()
            .addFilterBefore(new TokenAuthenticationFilter(loginService, userDetailsService), BasicAuthenticationFilter.class);
        return http.build();
    }
}
