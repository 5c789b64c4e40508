/*
 * Holds an object id with three on/off time pairs as Joda DateTime values, and passes them between
 * Android components as a Parcelable. The id travels as a nested Parcelable while each DateTime
 * goes through Java serialization, so writeToParcel and the Parcel constructor must keep the same
 * seven-step order. Instances come empty from the public constructor and are filled by setters, or
 * from the nested Builder, whose build copies its fields across. No check ties an on time to its
 * off time, and any slot may be null.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

import ua.com.sysabex.www.isee.utils.app.IBuilder;

public final class ScheduleSetting implements Parcelable {

    public static final Creator<ScheduleSetting> CREATOR = new Creator<ScheduleSetting>() {
        @Override
        public ScheduleSetting createFromParcel(Parcel source) {
            return new ScheduleSetting(source);
        }

        @Override
        public ScheduleSetting[] newArray(int size) {
            return new ScheduleSetting[size];
        }
    };

    /**
     * The first on time; filled from the builder's getTimerOn and exposed through getTimerON.
     */
    private ObjectId object;
    private DateTime timerON;
    private DateTime timerOff;
    private DateTime timerOn2;
    private DateTime timerOff2;
    private DateTime timerOn3;
    private DateTime timerOff3;

    private ScheduleSetting(Builder builder) {
        this.object = builder.getObject();
        this.timerON = builder.getTimerOn();
        this.timerOff = builder.getTimerOff();
        this.timerOn2 = builder.getTimerOn2();
        this.timerOff2 = builder.getTimerOff2();
        this.timerOn3 = builder.getTimerOn3();
        this.timerOff3 = builder.getTimerOff3();
    }

    /**
     * readSerializable returns Object, so each value is cast back to DateTime; a null written by
     * writeSerializable comes back null and the cast passes.
     */
    private ScheduleSetting(Parcel in) {

        object = in.readParcelable(ObjectId.class.getClassLoader());
        timerON = (DateTime) in.readSerializable();
        timerOff = (DateTime) in.readSerializable();
        timerOn2 = (DateTime) in.readSerializable();
        timerOff2 = (DateTime) in.readSerializable();
        timerOn3 = (DateTime) in.readSerializable();
        timerOff3 = (DateTime) in.readSerializable();

    }

    /**
     * Leaves the object id and all six times null until setters fill them.
     */
    public ScheduleSetting() {

    }

    /**
     * Static accessor for the same shared CREATOR as the public field.
     */
    public static Creator<ScheduleSetting> getCREATOR() {
        return CREATOR;
    }

    public ObjectId getObject() {
        return object;
    }

    public void setObject(ObjectId object) {
        this.object = object;
    }

    public DateTime getTimerON() {
        return timerON;
    }

    public void setTimerON(DateTime timerON) {
        this.timerON = timerON;
    }

    public DateTime getTimerOff() {
        return timerOff;
    }

    public void setTimerOff(DateTime timerOff) {
        this.timerOff = timerOff;
    }

    public DateTime getTimerOn2() {
        return timerOn2;
    }

    public void setTimerOn2(DateTime timerOn2) {
        this.timerOn2 = timerOn2;
    }

    public DateTime getTimerOff2() {
        return timerOff2;
    }

    public void setTimerOff2(DateTime timerOff2) {
        this.timerOff2 = timerOff2;
    }

    public DateTime getTimerOn3() {
        return timerOn3;
    }

    public void setTimerOn3(DateTime timerOn3) {
        this.timerOn3 = timerOn3;
    }

    public DateTime getTimerOff3() {
        return timerOff3;
    }

    public void setTimerOff3(DateTime timerOff3) {
        this.timerOff3 = timerOff3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(object, flags);
        // DateTime is Serializable rather than Parcelable, so each time is written with Java
        // serialization, which stores class data along with every value.
        dest.writeSerializable(timerON);
        dest.writeSerializable(timerOff);
        dest.writeSerializable(timerOn2);
        dest.writeSerializable(timerOff2);
        dest.writeSerializable(timerOn3);
        dest.writeSerializable(timerOff3);
    }

    @Override
    public String toString() {
        // Lists off times before on times; a null slot prints as "null" through string
        // concatenation, and a DateTime prints in Joda's ISO form.
        return "ss:\n" +
                "timerOff: " + "\t"+""+timerOff+""+"\n" +
                "timerOff2:"+""+"\t"+timerOff2+""+"\n" +
                "timerOff3:"+""+"\t"+timerOff3+""+"\n" +
                "timerON:  "+"\t"+timerON+""+"\n" +
                "timerOn2: "+"\t"+timerOn2+""+"\n" +
                "timerOn3: "+"\t"+timerOn3+""+""
                ;
    }

    /**
     * Only setObject returns the builder; the six timer setters return nothing, so they must be
     * called as separate statements before build.
     */
    public static final class Builder implements IBuilder<ScheduleSetting> {

        private ObjectId object;
        private DateTime timerOn;
        private DateTime timerOff;
        private DateTime timerOn2;
        private DateTime timerOff2;
        private DateTime timerOn3;
        private DateTime timerOff3;

        public DateTime getTimerOn2() {
            return timerOn2;
        }

        public void setTimerOn2(DateTime timerOn2) {
            this.timerOn2 = timerOn2;
        }

        public DateTime getTimerOff2() {
            return timerOff2;
        }

        public void setTimerOff2(DateTime timerOff2) {
            this.timerOff2 = timerOff2;
        }

        public DateTime getTimerOn3() {
            return timerOn3;
        }

        public void setTimerOn3(DateTime timerOn3) {
            this.timerOn3 = timerOn3;
        }

        public DateTime getTimerOff3() {
            return timerOff3;
        }

        public void setTimerOff3(DateTime timerOff3) {
            this.timerOff3 = timerOff3;
        }

        public ObjectId getObject() {
            return object;
        }

        public Builder setObject(ObjectId object) {
            this.object = object;
            return this;
        }

        public DateTime getTimerOn() {
            return timerOn;
        }

        public void setTimerOn(DateTime timerOn) {
            this.timerOn = timerOn;
        }

        public DateTime getTimerOff() {
            return timerOff;
        }

        public void setTimerOff(DateTime timerOff) {
            this.timerOff = timerOff;
        }

        @Override
        public ScheduleSetting build() {
            return new ScheduleSetting(this);
        }

    }
}
