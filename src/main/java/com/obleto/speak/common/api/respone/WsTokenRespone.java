/*
 * Wrapper holding one function token bean; not Serializable, unlike most response beans.
 */
package com.obleto.speak.common.api.respone;

import com.obleto.speak.common.bean.WsTokenBean;

public class WsTokenRespone {

    public WsTokenBean funcToken;
}
