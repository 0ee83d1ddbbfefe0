package com.ruoyi.framework.security;

import java.io.IOException;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.web.filter.OncePerRequestFilter;
import com.ruoyi.framework.web.service.SysLoginService;

/**
 * Bearer 令牌过滤器（框架替身）
 */
public class TokenAuthenticationFilter extends OncePerRequestFilter
{
    private final SysLoginService loginService;

    private final UserDetailsService userDetailsService;

    public TokenAuthenticationFilter(SysLoginService loginService, UserDetailsService userDetailsService)
    {
        this.loginService = loginService;
        this.userDetailsService = userDetailsService;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException
    {
        String header = request.getHeader("Authorization");
        if (header != null && header.startsWith("Bearer "))
        {
            // Never extends the token's Redis expiry, so sessions end a fixed time after login;
            // RuoYi's filter refreshes tokens nearing expiry.
            String username = loginService.getUsername(header.substring(7).trim());
            if (username != null)
            {
                UserDetails user = userDetailsService.loadUserByUsername(username);
                SecurityContextHolder.getContext().setAuthentication(
                        new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities()));
            }
        }
        chain.doFilter(request, response);
    }
}
