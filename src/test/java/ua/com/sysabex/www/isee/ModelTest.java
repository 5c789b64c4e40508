/*
 * Checks what the job tests build on: a cached object with its nested settings and devices
 * survives the local database, a status code is parsed whole, and a security pack opens only with
 * its own password.
 */
package ua.com.sysabex.www.isee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import ua.com.sysabex.www.isee.mvp.model.db.MyDataBase;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject;
import ua.com.sysabex.www.isee.mvp.model.entity.RequestStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.User;
import ua.com.sysabex.www.isee.utils.security.Cryptography;

/** The local cache and the request packing that every job rests on. */
public class ModelTest extends AppTest {

  @Test
  public void databaseKeepsAnObjectWithItsSettingsAndDevicesAndTheUser() {
    MyDataBase db = MyDataBase.getDatabase(RuntimeEnvironment.getApplication());
    Gson gson = new Gson();
    // The object is parsed from JSON in the server's field spelling, so the Gson field names are
    // tested too; it nests one setting and one device.
    IseeObject car = gson.fromJson("{\"ID\":7,\"OwnerType\":1,\"Name\":\"My car\",\"Brand\":\"Skoda\","
        + "\"os\":[{\"settingid\":5,\"setting\":\"guard\",\"value\":\"1\",\"status\":1}],"
        + "\"devices\":[{\"ID\":9,\"DeviceType\":0,\"DeviceNumber\":\"356938035643809\"}]}", IseeObject.class);
    db.objectsDao().insertObjects(Collections.singletonList(car));
    User user = gson.fromJson("{\"ID\":3,\"Login\":\"+380501234567\",\"FName\":\"Ivan\"}", User.class);
    db.userDao().insertUser(user);

    // Reading back through the DAO shows that the nested lists come back from storage, and not
    // only the top-level fields.
    List<IseeObject> objects = db.objectsDao().loadAllObjects().blockingGet();
    assertEquals(1, objects.size());
    IseeObject back = objects.get(0);
    assertEquals("My car", back.getName());
    assertEquals("1", back.getOs().get(0).getValue());
    assertEquals(5, back.getOs().get(0).getSettingid());
    assertEquals("356938035643809", back.getDevices().get(0).getDeviceNumber());
    assertEquals("Ivan", db.userDao().loadUser().getFName());
  }

  @Test
  public void aRequestStatusAbove127IsReadWhole() {
    // 200 must come back as 200, with an unrelated large field beside it in the same object.
    assertEquals(200, new Gson().fromJson("{\"RequestStatus\": 200, \"res\": 999999999}", RequestStatus.class).getRequestStatus());
  }

  @Test
  public void securityPackOpensOnlyWithTheSamePassword() {
    // The pack must differ from the plain text. Only the password that made it restores that text.
    String pack = Cryptography.makeSecurityPack("demo1234", "pass=abc&objectid=7&tu=1700000000");
    assertNotEquals("pass=abc&objectid=7&tu=1700000000", pack);
    assertEquals("pass=abc&objectid=7&tu=1700000000", Cryptography.decodeSecurity("demo1234", pack));
    assertNotEquals("pass=abc&objectid=7&tu=1700000000", Cryptography.decodeSecurity("wrong", pack));
  }
}
