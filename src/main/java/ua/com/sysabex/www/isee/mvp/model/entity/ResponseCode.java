/*
 * Lists the numeric response codes, one per constant, with forCode doing the reverse lookup from a
 * number to its constant.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

/**
 * код ответа
 */
public enum ResponseCode {
    ILLEGAL_REQUEST_FORMAT(-2),
    NOT_EXISTS(-1),
    ACC_NOT_ACTIVE(0),
    ACC_ACTIVE(1),
    ACC_BLOCKED(2),
    ACC_REPEALED(3),
    ACT_LOGIN_NOT_EXISTS(5),
    ACT_CODE_NOT_EQ(6),
    ACT_CODE_EXP(7),
    ACT_SUC(8),
    CREATION_LIM(9),
    CREATION_SUC(10),
    UPDATE_SUC(11),
    DELETE_SUC(12),
    ACCESS_DENIED(13),
    DEVICE_ASSIGNED(14),
    DEVICE_NOT_ASSIGNED(15),
    DEVICE_BIND(16),
    DEVICE_UNBIND(17),
    COMMAND_ENQ(18),
    ALARM_OFF(19),
    ACT_CODE_FORM_SUC(20),
    PASS_RESTORE_SUC(21),
    PASS_RESTORE_ERR(22),
    ACT_CODE_FORM_ERR(23);
    private final int code;

    ResponseCode(final int code) {
        this.code = code;
    }

    /**
     * Scans the constants in declaration order and returns the one whose code matches: 18 gives
     * COMMAND_ENQ, while a code with no constant, such as 4 or 24, gives null, so callers must
     * check for null.
     */
    public static ResponseCode forCode(final int code) {
        for (ResponseCode respCode : values()) {
            if (respCode.getCode() == code) {
                return respCode;
            }
        }

        return null;
    }

    public int getCode() {
        return code;
    }
}
