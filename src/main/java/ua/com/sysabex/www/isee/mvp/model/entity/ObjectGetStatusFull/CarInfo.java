/*
 * Holds one tracked object's descriptive text and numeric status codes, filled by Gson from the
 * JSON keys in @SerializedName, plus a list of Position entries under "Positions". It implements
 * Parcelable so instances can pass between Android components. writeToParcel writes every field
 * with writeValue in one fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. equals and hashCode cover the same full set of fields. A few
 * boolean helpers turn raw numeric codes into flags, and the with* methods change this instance
 * and return it for chaining.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetStatusFull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@SuppressWarnings("ALL")
public class CarInfo implements Parcelable {

    /**
     * Android requires this static CREATOR field for a Parcelable: the framework calls
     * createFromParcel to rebuild an instance through the protected Parcel constructor, and
     * newArray to allocate a typed array whose slots start null.
     */
    public static final Parcelable.Creator<CarInfo> CREATOR = new Parcelable.Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel in) {
            return new CarInfo(in);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };
    @SerializedName("ObjectID")
    @Expose
    private long objectID;
    @SerializedName("OwnerType")
    @Expose
    private long ownerType;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("Model")
    @Expose
    private String model;
    /**
     * Kept as the String read from JSON and never parsed as a number, so equals compares it as
     * text.
     */
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("Colour")
    @Expose
    private String colour;
    @SerializedName("Vin")
    @Expose
    private String vin;
    @SerializedName("Number")
    @Expose
    private String number;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * hasPovodok reads only whether this is above 0.
     */
    @SerializedName("PID")
    @Expose
    private long pID;
    /**
     * hasBeacon reads only whether this is above 0.
     */
    @SerializedName("CID")
    @Expose
    private long cID;
    @SerializedName("PNum")
    @Expose
    private long pNum;
    @SerializedName("CNum")
    @Expose
    private long cNum;
    /**
     * Raw guard code; isUnderGuard counts only values above 0 as true.
     */
    @SerializedName("Guard")
    @Expose
    private long guard;
    /**
     * Raw alarm code; isAlarm counts both -1 and 0 as false.
     */
    @SerializedName("Alarm")
    @Expose
    private long alarm;
    @SerializedName("Ignition")
    @Expose
    private long ignition;
    /**
     * The only floating-point field, so equals compares it by its bit pattern through
     * EqualsBuilder: NaN equals NaN, but 0.0 does not equal -0.0.
     */
    @SerializedName("Power")
    @Expose
    private double power;
    @SerializedName("Acc")
    @Expose
    private long acc;
    @SerializedName("Delay")
    @Expose
    private long delay;
    @SerializedName("Cstatus")
    @Expose
    private long cstatus;
    @SerializedName("EngineStatus")
    @Expose
    private long engineStatus;
    /**
     * Starts as an empty list for two reasons: a JSON reply without "Positions" leaves an empty
     * list rather than null, and readList in the Parcel constructor needs an existing list to
     * fill. setPositions and withPositions can still replace it with null.
     */
    @SerializedName("Positions")
    @Expose
    private List<Position> positions = new ArrayList<Position>();

    /**
     * Gson uses this no-arg constructor when it exists, so field initializers such as the empty
     * positions list run before the JSON values are assigned.
     */
    public CarInfo(){}

    /**
     * Assigns each argument as given; positions keeps the caller's list by reference, so later
     * changes to that list show up here, and passing null leaves positions null.
     */
    public CarInfo(long objectID, long ownerType, String name, String brand, String model, String year,
                   String colour, String vin, String number, String description, long pID, long cID,
                   long pNum, long cNum, long guard, long alarm, long ignition, double power, long acc,
                   long delay, long cstatus, long engineStatus, List<Position> positions) {
        this.objectID = objectID;
        this.ownerType = ownerType;
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.year = year;
        this.colour = colour;
        this.vin = vin;
        this.number = number;
        this.description = description;
        this.pID = pID;
        this.cID = cID;
        this.pNum = pNum;
        this.cNum = cNum;
        this.guard = guard;
        this.alarm = alarm;
        this.ignition = ignition;
        this.power = power;
        this.acc = acc;
        this.delay = delay;
        this.cstatus = cstatus;
        this.engineStatus = engineStatus;
        this.positions = positions;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. Swapping or adding a value on one side only would shift every later value and
     * break the casts. For example, a String landing where a Long is expected throws
     * ClassCastException. Each primitive comes back as a boxed value that the cast unboxes.
     */
    protected CarInfo(Parcel in) {
        this.objectID = (long)in.readValue(long.class.getClassLoader());
        this.ownerType = (long)in.readValue(long.class.getClassLoader());
        // String fields may be null: writeValue records a null marker and readValue returns null,
        // which the cast passes through unchanged.
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.brand = (String) in.readValue(String.class.getClassLoader());
        this.model = (String) in.readValue(String.class.getClassLoader());
        this.year =  ((String) in.readValue(long.class.getClassLoader()));
        this.colour = (String) in.readValue(String.class.getClassLoader());
        this.vin = (String) in.readValue(String.class.getClassLoader());
        this.number = (String) in.readValue(String.class.getClassLoader());
        this.description = ((String) in.readValue((Object.class.getClassLoader())));
        this.pID = (long) in.readValue(long.class.getClassLoader());
        this.cID = (long) in.readValue(long.class.getClassLoader());
        this.pNum = (long) in.readValue(String.class.getClassLoader());
        this.cNum = (long) in.readValue(String.class.getClassLoader());
        this.guard = (long) in.readValue(long.class.getClassLoader());
        this.alarm = (long)in.readValue(long.class.getClassLoader());
        this.ignition = (long) in.readValue(long.class.getClassLoader());
        this.power = (double) in.readValue(double.class.getClassLoader());
        this.acc = (long) in.readValue(long.class.getClassLoader());
        this.delay = (long) in.readValue(long.class.getClassLoader());
        this.cstatus = (long) in.readValue(long.class.getClassLoader());
        this.engineStatus = (long) in.readValue(long.class.getClassLoader());
        // readList appends into the list already held, so this depends on the field initializer
        // having created the empty ArrayList first. Positions is the last value written, so it
        // must stay the last value read.
        in.readList(this.positions, Position.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor, the one content flag the Parcelable
     * contract defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(objectID);
        dest.writeValue(ownerType);
        dest.writeValue(name);
        dest.writeValue(brand);
        dest.writeValue(model);
        dest.writeValue(year);
        dest.writeValue(colour);
        dest.writeValue(vin);
        dest.writeValue(number);
        dest.writeValue(description);
        dest.writeValue(pID);
        dest.writeValue(cID);
        dest.writeValue(pNum);
        dest.writeValue(cNum);
        dest.writeValue(guard);
        dest.writeValue(alarm);
        dest.writeValue(ignition);
        dest.writeValue(power);
        dest.writeValue(acc);
        dest.writeValue(delay);
        dest.writeValue(cstatus);
        dest.writeValue(engineStatus);
        // writeList writes the list size and then each element through writeValue, so each
        // Position must be a type that Parcel can marshal, such as a Parcelable.
        dest.writeList(positions);
    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }

    /**
     * This and the other with* methods mutate this same object and return it without copying. A
     * chain such as new CarInfo().withName(n).withGuard(1) therefore builds one instance.
     */
    public CarInfo withObjectID(long objectID) {
        this.objectID = objectID;
        return this;
    }

    public long getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(long ownerType) {
        this.ownerType = ownerType;
    }

    public CarInfo withOwnerType(long ownerType) {
        this.ownerType = ownerType;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CarInfo withName(String name) {
        this.name = name;
        return this;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public CarInfo withBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public CarInfo withModel(String model) {
        this.model = model;
        return this;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public CarInfo withYear(String year) {
        this.year = year;
        return this;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public CarInfo withColour(String colour) {
        this.colour = colour;
        return this;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public CarInfo withVin(String vin) {
        this.vin = vin;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public CarInfo withNumber(String number) {
        this.number = number;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CarInfo withDescription(String description) {
        this.description = description;
        return this;
    }

    public long getPID() {
        return pID;
    }

    public void setPID(long pID) {
        this.pID = pID;
    }

    public CarInfo withPID(long pID) {
        this.pID = pID;
        return this;
    }

    public long getCID() {
        return cID;
    }

    public void setCID(long cID) {
        this.cID = cID;
    }

    public CarInfo withCID(long cID) {
        this.cID = cID;
        return this;
    }

    public long getPNum() {
        return pNum;
    }

    public void setPNum(long pNum) {
        this.pNum = pNum;
    }

    public CarInfo withPNum(long pNum) {
        this.pNum = pNum;
        return this;
    }

    public long getCNum() {
        return cNum;
    }

    public void setCNum(long cNum) {
        this.cNum = cNum;
    }

    public CarInfo withCNum(long cNum) {
        this.cNum = cNum;
        return this;
    }

    public long getGuard() {
        return guard;
    }

    public void setGuard(long guard) {
        this.guard = guard;
    }

    public CarInfo withGuard(long guard) {
        this.guard = guard;
        return this;
    }

    public long getAlarm() {
        return alarm;
    }

    public CarInfo withAlarm(long alarm) {
        this.alarm = alarm;
        return this;
    }

    public long getIgnition() {
        return ignition;
    }

    public void setIgnition(long ignition) {
        this.ignition = ignition;
    }

    public CarInfo withIgnition(long ignition) {
        this.ignition = ignition;
        return this;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public CarInfo withPower(double power) {
        this.power = power;
        return this;
    }

    public long getAcc() {
        return acc;
    }

    public void setAcc(long acc) {
        this.acc = acc;
    }

    public CarInfo withAcc(long acc) {
        this.acc = acc;
        return this;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public CarInfo withDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public long getCstatus() {
        return cstatus;
    }

    public void setCstatus(long cstatus) {
        this.cstatus = cstatus;
    }

    public CarInfo withCstatus(long cstatus) {
        this.cstatus = cstatus;
        return this;
    }

    public long getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(long engineStatus) {
        this.engineStatus = engineStatus;
    }

    public CarInfo withEngineStatus(long engineStatus) {
        this.engineStatus = engineStatus;
        return this;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * CarInfo and its equals and hashCode results.
     */
    public List<Position> getPositions() {
        return positions;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public CarInfo withPositions(List<Position> positions) {
        this.positions = positions;
        return this;
    }

    /**
     * Prints every field by name; positions is rendered through the list's own toString.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("objectID", objectID)
                .append("ownerType", ownerType)
                .append("name", name)
                .append("brand", brand)
                .append("model", model)
                .append("year", year)
                .append("colour", colour)
                .append("vin", vin)
                .append("number", number)
                .append("description", description)
                .append("pID", pID)
                .append("cID", cID)
                .append("pNum", pNum)
                .append("cNum", cNum)
                .append("guard", guard)
                .append("alarm", alarm)
                .append("ignition", ignition)
                .append("power", power)
                .append("acc", acc)
                .append("delay", delay)
                .append("cstatus", cstatus)
                .append("engineStatus", engineStatus)
                .append("positions", positions)
                .toString();
    }

    /**
     * Compares all 23 fields in turn with EqualsBuilder; the instanceof test also rejects null.
     * Strings and positions are compared null-safely, so two null names count as equal. Positions
     * must match element by element in the same order, because the list's equals is used.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CarInfo) == false) {
            return false;
        }
        CarInfo rhs = ((CarInfo) other);
        return new EqualsBuilder()
                .append(objectID, rhs.objectID)
                .append(ownerType, rhs.ownerType)
                .append(name, rhs.name)
                .append(brand, rhs.brand)
                .append(model, rhs.model)
                .append(year, rhs.year)
                .append(colour, rhs.colour)
                .append(vin, rhs.vin)
                .append(number, rhs.number)
                .append(description, rhs.description)
                .append(pID, rhs.pID)
                .append(cID, rhs.cID)
                .append(pNum, rhs.pNum)
                .append(cNum, rhs.cNum)
                .append(guard, rhs.guard)
                .append(alarm, rhs.alarm)
                .append(ignition, rhs.ignition)
                .append(power, rhs.power)
                .append(acc, rhs.acc)
                .append(delay, rhs.delay)
                .append(cstatus, rhs.cstatus)
                .append(engineStatus, rhs.engineStatus)
                .append(positions, rhs.positions)
                .isEquals();
    }

    /**
     * Folds the same fields in the same order as equals, so instances that are equal get equal
     * hash codes. Every field can be changed through a setter, so changing one after the object
     * goes into a HashSet or becomes a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(objectID)
                .append(ownerType)
                .append(name)
                .append(brand)
                .append(model)
                .append(year)
                .append(colour)
                .append(vin)
                .append(number)
                .append(description)
                .append(pID)
                .append(cID)
                .append(pNum)
                .append(cNum)
                .append(guard)
                .append(alarm)
                .append(ignition)
                .append(power)
                .append(acc)
                .append(delay)
                .append(cstatus)
                .append(engineStatus)
                .append(positions)
                .toHashCode();
    }

    /**
     * True only for a pID above 0; 0 and every negative value give false.
     */
    @SuppressWarnings("unused")
    public boolean hasPovodok() {
        return getPID() > 0;
    }

    /**
     * Tests -1 before the nonzero check: an alarm of -1 gives false, 0 gives false, and any other
     * value, such as 1 or -2, gives true. isUnderGuard differs here, because there every negative
     * value counts as false.
     */
    public boolean isAlarm() {
        return getAlarm() == -1 ? false : getAlarm() != 0;
    }

    /**
     * Stores the code unchecked, so storing -1 here makes isAlarm return false.
     */
    public void setAlarm(long alarm) {
        this.alarm = alarm;
    }

    /**
     * Only guard values above 0 give true: a guard of 2 gives true, while 0, -1 and other negative
     * values give false.
     */
    public boolean isUnderGuard() {
        return this.guard > 0;

    }

    /**
     * True only for a cID above 0; 0 and every negative value give false.
     */
    @SuppressWarnings("unused")
    public boolean hasBeacon() {
        return getCID() > 0;
    }



}
