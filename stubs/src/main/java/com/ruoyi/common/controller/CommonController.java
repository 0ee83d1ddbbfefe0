package com.ruoyi.common.controller;

import java.io.File;
import java.nio.file.Files;
import javax.servlet.http.HttpServletResponse;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.exception.CustomException;

/**
 * 导出文件的下载（框架替身）
 */
@RestController
public class CommonController
{
    @GetMapping("/common/download")
    public void fileDownload(String fileName, HttpServletResponse response) throws Exception
    {
        File file = new File(RuoYiConfig.getDownloadPath() + fileName);
        if (fileName == null || fileName.contains("..") || !file.isFile())
        {
            throw new CustomException("文件不存在：" + fileName);
        }
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setHeader("Content-Disposition", "attachment; filename=" + java.net.URLEncoder.encode(fileName, "UTF-8"));
        // The file is kept after sending, while RuoYi's download can delete it afterwards through
        // a delete flag.
        Files.copy(file.toPath(), response.getOutputStream());
    }
}
