package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One "res" entry of the objectgettrack reply: the track's points in order.
 */
public class Positions {

    @SerializedName("positions")
    @Expose
    private List<Position> positions = null;

    public List<Position> getPositions() {
        return positions;
    }
}
