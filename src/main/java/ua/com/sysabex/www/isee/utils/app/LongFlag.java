/*
 * Mutable box for one long; the field is also package-visible alongside its accessors.
 */
package ua.com.sysabex.www.isee.utils.app;

public class LongFlag {
  long aLong;

  public LongFlag(long aLong) {
    this.aLong = aLong;
  }

  public long getaLong() {
    return aLong;
  }

  public void setaLong(long aLong) {
    this.aLong = aLong;
  }
}
