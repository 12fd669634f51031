/*
 * Checks, in one test, that GsonUtil.gsonToResponse turns JSON text into a ResponseEntity typed by
 * a TypeToken, for three replies: a success, a refusal whose data is null, and a WeChat token
 * reply with no code field.
 */
package com.quadetro.tlpts.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.quadetro.tlpts.model.UserEntity;
import com.quadetro.tlpts.third.CitySelect.util.GsonUtil;

import org.junit.Test;

/** The envelope every HttpLoader call parses before SubscriberCallBack sorts success from failure. */
public class EnvelopeTest {

    @Test
    public void stringCodeTypedDataAndTheWeChatTokenReply() {
        // The code arrives as the JSON string "200", yet getCode must give the number 200. The
        // anonymous TypeToken subclass keeps the generic argument at run time, so data binds to
        // UserEntity.
        ResponseEntity<UserEntity> ok = GsonUtil.gsonToResponse(
                "{\"code\":\"200\",\"msg\":\"登录成功\",\"data\":{\"token\":\"abc\",\"mobile\":\"13800000001\"}}",
                new TypeToken<ResponseEntity<UserEntity>>() {
                }.getType());
        assertEquals(200, ok.getCode());
        assertEquals("abc", ok.getData().getToken());
        assertEquals("13800000001", ok.getData().getMobile());

        // A refusal must keep its code 400 and its msg, and a literal null data must give null
        // from getData.
        ResponseEntity<UserEntity> refused = GsonUtil.gsonToResponse("{\"code\":\"400\",\"msg\":\"密码错误\",\"data\":null}",
                new TypeToken<ResponseEntity<UserEntity>>() {
                }.getType());
        assertEquals(400, refused.getCode());
        assertEquals("密码错误", refused.getMsg());
        assertNull(refused.getData());

        // WeChat's token reply has no code: it must not pass for success, and must carry token and openid
        ResponseEntity wx = GsonUtil.gsonToResponse("{\"access_token\":\"T\",\"expires_in\":7200,\"openid\":\"O\"}",
                new TypeToken<ResponseEntity>() {
                }.getType());
        // Only inequality to 200 is asserted, so whatever code a missing field yields is left
        // open.
        assertNotEquals(200, wx.getCode());
        assertEquals("T", wx.getAccess_token());
        assertEquals("O", wx.getOpenid());
    }
}
