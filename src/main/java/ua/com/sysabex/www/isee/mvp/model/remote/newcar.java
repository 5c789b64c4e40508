/*
 * Adds nothing to BaseResponse20; ServiceGenerator's Gson decodes it through parser.
 */
package ua.com.sysabex.www.isee.mvp.model.remote;

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;

public class newcar extends BaseResponse20{

}
