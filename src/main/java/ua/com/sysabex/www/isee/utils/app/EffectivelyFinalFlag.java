package ua.com.sysabex.www.isee.utils.app;

/**
 * A result byte and a counter that a polling loop and the lambdas inside it share.
 */
public class EffectivelyFinalFlag {
    private byte result;
    private int i;

    public EffectivelyFinalFlag(byte result, int i) {
        this.result = result;
        this.i = i;
    }

    public byte getResult() {
        return result;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
