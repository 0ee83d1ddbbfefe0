/*
 * Looks up one asset or one access-control record by a code taken from the URL path. Each endpoint
 * fills an empty query object with only that code and asks the matching service for every record
 * that matches. It answers with the first match, or with an error naming the code when nothing is
 * found.
 */
package com.ruoyi.sys.controller;

import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.oa.domain.OaAsset;
import com.ruoyi.oa.domain.OaGuard;
import com.ruoyi.oa.service.IOaAssetService;
import com.ruoyi.oa.service.IOaGuardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/qrcode")
public class QrcodeController extends BaseController {

    @Autowired
    private IOaAssetService oaAssetService;

    @Autowired
    private IOaGuardService oaGuardService;

    @GetMapping(value = "/asset/{code}")
    public AjaxResult asset(@PathVariable("code") String code) {
        OaAsset oaAsset = new OaAsset();
        oaAsset.setCode(code);
        List<OaAsset> oaAssetList = oaAssetService.selectOaAssetList(oaAsset);
        // A null result and an empty result both count as no match, and the code is echoed in the
        // error text so the caller sees what was looked up.
        if(oaAssetList == null || oaAssetList.size() == 0){
            return AjaxResult.error("资产信息不存在：" + code);
        }
        // When several records share a code, only the first in the order the service returns them
        // is sent back.
        return AjaxResult.success(oaAssetList.get(0));
    }

    @GetMapping(value = "/guard/{code}")
    public AjaxResult guard(@PathVariable("code") String code) {
        OaGuard guard = new OaGuard();
        guard.setCode(code);
        List<OaGuard> list = oaGuardService.selectOaGuardList(guard);
        if(list == null || list.size() == 0){
            return AjaxResult.error("门禁信息不存在：" + code);
        }
        return AjaxResult.success(list.get(0));
    }



}
