/*
 * Mutable holder for one int result, which starts at 0 when built with the no-argument
 * constructor.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

public class IntFlag {
    private int result;

    public IntFlag(int result) {
        this.result = result;
    }

    public IntFlag() {
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
