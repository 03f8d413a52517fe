/*
 * Stores searched places and parking tasks through the SDK's Room DAOs and reads them back, keyed
 * by account, car and lot. Each DAO call goes through onIo, which runs it on one worker thread and
 * blocks the test until it returns. Most rows are built by searched(), so they share one account,
 * car and lot and differ only in description, point and update time. One test saves through
 * UAvpModule.localIOManagement() instead of the DAO and then counts rows per type with the DAO.
 * Each test clears its search rows with deleteAll or deleteById before it ends.
 */
package com.huawei.ads.uavp.servicecommon.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.SparseIntArray;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.dao.AvpTaskDao;
import com.huawei.ads.uavp.servicecommon.core.dao.SearchInfoDao;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Parking lots: the places searched in a lot and the car's parking task are kept in the SDK's Room
 * database and read back, per account, car and lot. Room refuses the main thread, so the calls run
 * on a worker thread as the SDK's IO scheduler runs them. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBaseTest {
    /**
     * A single worker runs the submitted calls one at a time, in the order they are submitted, and
     * never on the test's main thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        // Runs before each test, so AppUtil has the Robolectric application before the test body
        // first calls AppDataBase.getInstance().
        AppUtil.init(RuntimeEnvironment.getApplication());
    }

    private <T> T onIo(Callable<T> call) throws Exception {
        // get() blocks until the call finishes. An exception thrown inside the call comes back
        // wrapped in an ExecutionException, which fails the test.
        return io.submit(call).get();
    }

    /**
     * Every entity has account user-1, car car-1, lot map-LOT7, type 0 and floor 2. A query for
     * that account, car and lot therefore finds all of them.
     */
    private static SearchInfoEntity searched(String desc, UtmPoint point, long updateTime) {
        SearchInfoEntity entity = new SearchInfoEntity();
        entity.setAccountId("user-1");
        entity.setVehicleId("car-1");
        entity.setMapId("map-LOT7");
        entity.setDesc(desc);
        entity.setPoint(point);
        entity.setType(0);
        entity.setFloor(2);
        entity.setUpdateTime(updateTime);
        return entity;
    }

    @Test
    public void searchedPlacesAreKeptAndReadBackNewestFirst() throws Exception {
        SearchInfoDao dao = AppDataBase.getInstance().getSearchInfoDao();
        UtmPoint lift = new UtmPoint(12.5, 30.0, 0.0);
        // The row id returned by insert is kept for deleteById below.
        long spotId = onIo(() -> dao.insert(searched("B2-017", new UtmPoint(1.0, 2.0, 0.0), 100)));
        onIo(() -> dao.insert(searched("lift B", lift, 200)));

        List<SearchInfoEntity> all = onIo(() -> dao.queryAll("user-1", "car-1", "map-LOT7"));
        assertEquals(2, all.size());
        // The row with update time 200 comes before the one with 100, so queryAll orders rows by
        // newest update time first.
        assertEquals("lift B", all.get(0).getDesc());
        assertEquals(lift, all.get(0).getPoint());
        assertEquals("B2-017", all.get(1).getDesc());
        assertEquals(2, (int) onIo(() -> dao.count(0, "user-1", "car-1", "map-LOT7")));
        // Another car's list of the same lot is empty.
        assertEquals(0, onIo(() -> dao.queryAll("user-1", "car-2", "map-LOT7")).size());

        // A place found again by its point is updated in place.
        SearchInfoEntity again = onIo(() -> dao.query(
                new com.google.gson.Gson().toJson(lift), "user-1", "car-1", "map-LOT7"));
        assertNotNull(again);
        again.setClickCount(again.getClickCount() + 1);
        again.setUpdateTime(300);
        // The test expects 2 after this increment, so the row was read back with a click count of
        // 1. Update time 300 makes this row the newest, so it comes first in the next queryAll.
        assertEquals(1, (int) onIo(() -> dao.update(again)));
        assertEquals(2, onIo(() -> dao.queryAll("user-1", "car-1", "map-LOT7")).get(0).getClickCount());

        onIo(() -> {
            // deleteById has no result, so the lambda returns null to fit Callable.
            dao.deleteById(spotId);
            return null;
        });
        assertEquals(1, onIo(() -> dao.queryAll("user-1", "car-1", "map-LOT7")).size());
        // Only lift B is left, so deleteAll reports 1 row deleted. This also empties the lot for
        // the other tests.
        assertEquals(1, (int) onIo(() -> dao.deleteAll("user-1", "car-1", "map-LOT7")));
    }

    @Test
    public void aFullTypeDropsItsOwnOldestSearchAndKeepsTheOtherTypes() throws Exception {
        SearchInfoDao dao = AppDataBase.getInstance().getSearchInfoDao();
        SearchInfoEntity lift = searched("lift B", new UtmPoint(0.0, 0.0, 0.0), 0);
        lift.setType(1);
        // The one type-1 row is saved before the 21 type-0 rows.
        UAvpModule.localIOManagement().saveSearchInfo(lift).blockingGet();
        // The loop makes 21 type-0 places with distinct points and an update time of 0 each. That
        // is one more than the expected cap of 20.
        for (int i = 1; i <= 21; i++) {
            UAvpModule.localIOManagement()
                    .saveSearchInfo(searched("B2-" + i, new UtmPoint(i, 2.0, 0.0), 0)).blockingGet();
        }

        int spots = onIo(() -> dao.count(0, "user-1", "car-1", "map-LOT7"));
        int lifts = onIo(() -> dao.count(1, "user-1", "car-1", "map-LOT7"));
        // The counts are taken first and the rows are cleared before the asserts, so a failing
        // assert still leaves the lot empty.
        onIo(() -> dao.deleteAll("user-1", "car-1", "map-LOT7"));
        assertEquals(20, spots);
        assertEquals(1, lifts);
    }

    @Test
    public void parkingTaskKeepsItsStateAndDrivenIndexes() throws Exception {
        AvpTaskDao dao = AppDataBase.getInstance().getAvpTaskDao();
        AvpTaskEntity task = new AvpTaskEntity("user-1", "car-1", "map-LOT7", 7);
        long id = onIo(() -> dao.createTask(task));

        AvpTaskEntity read = onIo(() -> dao.getTask("user-1", "car-1", "map-LOT7"));
        assertNotNull(read);
        assertEquals(id, read.getId());
        read.setRealStateName("CRUISE");
        SparseIntArray driven = new SparseIntArray();
        driven.put(1, 4);
        driven.put(2, 9);
        read.setDrivenIndexes(driven);
        // update reports one changed row. The state name and the driven-index map set on the read
        // entity are written back and checked below.
        assertEquals(1, (int) onIo(() -> dao.update(read)));

        AvpTaskEntity updated = onIo(() -> dao.getTask("user-1", "car-1", "map-LOT7"));
        assertEquals("CRUISE", updated.getRealStateName());
        assertEquals(9, updated.getDrivenIndexes().get(2));
        // A task looked up with another lot id returns null.
        assertNull(onIo(() -> dao.getTask("user-1", "car-1", "map-OTHER")));
    }
}
