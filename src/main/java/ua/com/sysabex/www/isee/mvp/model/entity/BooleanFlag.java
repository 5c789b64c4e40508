package ua.com.sysabex.www.isee.mvp.model.entity;

/**
 * Wraps a single boolean that a lambda can set. The no-argument constructor leaves it false.
 */
public class BooleanFlag {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
