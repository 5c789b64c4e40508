/*
 * Stores one object's settings of this kind, tied to an ObjectId: four DateTime timers, the alarm
 * and pursuit flags, the cicadaGPS integer and the cicadaAA flag. These settings are moved through
 * Android Parcels. Instances come either from the empty constructor plus setters or from the
 * nested Builder, whose build copies each builder field into a new instance. The builder also
 * turns a single mode code into the two flags and an integer into the cicadaAA flag. writeToParcel
 * and the Parcel constructor must keep the same field order, because Parcel data carries no field
 * names.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.utils.app.IBuilder;

public final class CicadaSetting implements Parcelable {

    public static final Creator<CicadaSetting> CREATOR = new Creator<CicadaSetting>() {
        @Override
        public CicadaSetting createFromParcel(Parcel in) {
            return new CicadaSetting(in);
        }

        @Override
        public CicadaSetting[] newArray(int size) {
            return new CicadaSetting[size];
        }
    };
    /**
     * Written as a nested Parcelable, so ObjectId's own parceling decides its layout; it may be
     * null.
     */
    private ObjectId object;
    private DateTime timer1;
    private DateTime timer2;
    private DateTime timer3;
    private DateTime timer4;
    private boolean alarm;
    private boolean pursuit;
    private int cicadaGPS;
    private boolean cicadaAA;

    /**
     * Leaves every field at its default: null object and timers, false flags and cicadaGPS 0.
     * Callers fill the fields through the setters.
     */
    public CicadaSetting() {

    }

    /**
     * Copies the builder's current values at build time, so later builder changes do not reach
     * this instance. The DateTime and ObjectId objects themselves are shared, not copied.
     */
    private CicadaSetting(Builder builder) {
        object = builder.getObject();
        timer1 = builder.getTimer1();
        timer2 = builder.getTimer2();
        timer3 = builder.getTimer3();
        timer4 = builder.getTimer4();
        alarm = builder.getAlarm();
        pursuit = builder.getPursuit();
        cicadaGPS = builder.isCicadaGPS();
        cicadaAA = builder.isCicadaAA();
    }

    private CicadaSetting(Parcel in) {
        // Reads in exactly the order writeToParcel writes: object, the four timers, alarm,
        // pursuit, cicadaGPS, cicadaAA. Moving one field in either method misaligns every later
        // read.
        object = in.readParcelable(ObjectId.class.getClassLoader());
        timer1 = (DateTime) in.readSerializable();
        timer2 = (DateTime) in.readSerializable();
        timer3 = (DateTime) in.readSerializable();
        timer4 = (DateTime) in.readSerializable();
        // Each flag and the integer arrive as a boxed Boolean or Integer and are unboxed by the
        // cast. This matches the autoboxed values that writeSerializable received.
        alarm = (boolean) in.readSerializable();
        pursuit = (boolean) in.readSerializable();
        cicadaGPS = (int) in.readSerializable();
        cicadaAA = (boolean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(object, flags);
        dest.writeSerializable(timer1);
        dest.writeSerializable(timer2);
        dest.writeSerializable(timer3);
        dest.writeSerializable(timer4);
        // alarm, pursuit, cicadaGPS and cicadaAA are autoboxed to Boolean or Integer so they can
        // go through writeSerializable, which is what the Parcel constructor expects to read back.
        dest.writeSerializable(alarm);
        dest.writeSerializable(pursuit);
        dest.writeSerializable(cicadaGPS);
        dest.writeSerializable(cicadaAA);
    }

    /**
     * The string representation consists of a list of the computed properties
     * enclosed in square brackets ("[]"). It consists in the following order:
     * <ol>
     * <li> the {@link #timer1 timer1} property</li>
     * <li> the {@link #timer2 timer2} property</li>
     * <li> the {@link #timer3 timer3} property</li>
     * <li> the {@link #timer4 timer4} property</li>
     * <li> the {@link #alarm alarm} property</li>
     * <li> the {@link #pursuit pursuit} property</li>
     * <li> the {@link #cicadaGPS cicadaGPS} property</li>
     * <li> the {@link #cicadaAA cicadaAA} property</li>
     * </ol>
     * @return a string representation of object.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("timer1", timer1)
                .append("timer2", timer2)
                .append("timer3", timer3)
                .append("timer4", timer4)
                .append("alarm", alarm)
                .append("pursuit", pursuit)
                .append("cicadaGPS", cicadaGPS)
                .append("cicadaAA", cicadaAA)
                .toString();
    }

    public ObjectId getObject() {
        return object;
    }

    public void setObject(ObjectId object) {
        this.object = object;
    }

    public DateTime getTimer1() {
        return timer1;
    }

    public void setTimer1(DateTime timer1) {
        this.timer1 = timer1;
    }

    public DateTime getTimer2() {
        return timer2;
    }

    public void setTimer2(DateTime timer2) {
        this.timer2 = timer2;
    }

    public DateTime getTimer3() {
        return timer3;
    }

    public void setTimer3(DateTime timer3) {
        this.timer3 = timer3;
    }

    public DateTime getTimer4() {
        return timer4;
    }

    public void setTimer4(DateTime timer4) {
        this.timer4 = timer4;
    }

    public boolean getAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public boolean getPursuit() {
        return pursuit;
    }

    public void setPursuit(boolean pursuit) {
        this.pursuit = pursuit;
    }

    public int getCicadaGPS() {
        return cicadaGPS;
    }

    public void setCicadaGPS(int cicadaGPS) {
        this.cicadaGPS = cicadaGPS;
    }

    public boolean isCicadaAA() {
        return cicadaAA;
    }

    public void setCicadaAA(boolean cicadaAA) {
        this.cicadaAA = cicadaAA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A mutable collector whose setters return the builder for chaining. build can be called more
     * than once, and each call makes a new CicadaSetting from the current values.
     */
    public static final class Builder implements IBuilder<CicadaSetting> {

        private ObjectId object;
        private DateTime timer1;
        private DateTime timer2;
        private DateTime timer3;
        private DateTime timer4;
        private boolean alarm;
        private boolean pursuit;
        private int cicadaGPS;
        private boolean cicadaAA;

        // 0 - neither alarm nor pursuit, 1 - alarm, 2 - pursuit; other values change nothing
        public void cikadaMode(int mode) {
            // Each case sets both flags, so modes 1 and 2 never leave alarm and pursuit both true.
            // For example, calling cikadaMode(1) and then cikadaMode(2) ends with alarm false and
            // pursuit true.
            switch (mode) {
                case 0:
                    setAlarm(false);
                    setPursuit(false);
                    break;
                case 1:
                    setAlarm(true);
                    setPursuit(false);
                    break;
                case 2:
                    setAlarm(false);
                    setPursuit(true);
                    break;
            }
        }

        public boolean getAlarm() {
            return alarm;
        }

        public Builder setAlarm(boolean value) {
            this.alarm = value;
            return this;
        }

        public boolean getPursuit() {
            return pursuit;
        }

        public Builder setPursuit(boolean value) {
            this.pursuit = value;
            return this;
        }

        public DateTime getTimer1() {
            return timer1;
        }

        public Builder setTimer1(DateTime timer1) {
            this.timer1 = timer1;
            return this;
        }

        public DateTime getTimer2() {
            return timer2;
        }

        public Builder setTimer2(DateTime timer2) {
            this.timer2 = timer2;
            return this;
        }

        public DateTime getTimer3() {
            return timer3;
        }

        public Builder setTimer3(DateTime timer3) {
            this.timer3 = timer3;
            return this;
        }

        public DateTime getTimer4() {
            return timer4;
        }

        public Builder setTimer4(DateTime timer4) {
            this.timer4 = timer4;
            return this;
        }

        public ObjectId getObject() {
            return object;
        }

        public Builder setObject(ObjectId object) {
            this.object = object;
            return this;
        }

        /**
         * Returns the raw cicadaGPS integer; the private CicadaSetting constructor reads it
         * through this method.
         */
        public int isCicadaGPS() {
            return cicadaGPS;
        }

        public Builder setCicadaGPS(int value) {
            this.cicadaGPS = value;
            return this;
        }

        public boolean isCicadaAA() {
            return cicadaAA;
        }

        /**
         * Maps an integer to the flag: any positive value, such as 1 or 7, gives true, while 0 and
         * every negative value give false.
         */
        public Builder setCicadaAA(int value) {
            if (value > 0) {
                this.cicadaAA = true;
            } else {
                this.cicadaAA = false;
            }
            return this;
        }

        @Override
        public CicadaSetting build() {
            // Hands the builder itself to the private constructor, which pulls each value through
            // the getters.
            return new CicadaSetting(this);
        }
    }
}
