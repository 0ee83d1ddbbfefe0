/*
 * Renders one content record as an HTML page at /wechat/{id}.html by merging it into the
 * vm/content.vm Velocity template, returning the rendered text as the response body.
 */
package com.ruoyi.wechat.controller;

import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.generator.util.VelocityInitializer;
import com.ruoyi.wechat.domain.WechatContent;
import com.ruoyi.wechat.service.IWechatContentService;

import java.io.StringWriter;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 公告栏Controller
 */
@Controller
@RequestMapping("/wechat")
public class WechatPublicController extends BaseController {

    @Autowired
    private IWechatContentService wechatContentService;

    /**
     * 微信公告栏
     */
    @GetMapping("/{id}.html")
    @ResponseBody
    public String content(@PathVariable("id") Long id)
    {
        WechatContent content = wechatContentService.selectWechatContentById(id);
        // Velocity setup runs on every request, before the template lookup that depends on it.
        VelocityInitializer.initVelocity();

        VelocityContext context = new VelocityContext();
        context.put("content", content);

        StringWriter sw = new StringWriter();
        // The template is read as UTF-8 and sees the record as $content; merge writes the finished
        // page into the StringWriter.
        Template tpl = Velocity.getTemplate("vm/content.vm", "UTF-8");
        tpl.merge(context, sw);

        return sw.toString();
    }
}
