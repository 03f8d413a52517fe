/*
 * Drives the remote-parking screen through the CloudScreen rule. The rule opens RPAMainActivity
 * with a relay for one vehicle id and lets each test script what the car sends and check what it
 * receives. Each step waits with a carSendsUntil-style call: the car keeps reporting a state until
 * a view condition or a received command holds, so a step goes on only once the screen has caught
 * up. Commands that reached the car are read back from RpaEpaTestSupport.carCommands() and matched
 * with the command and direction predicates. The progress ring is read by drawing it onto shadow
 * canvases, and each test uses its own vehicle id.
 */
package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Canvas;
import android.view.View;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.sdk.epa.view.activity.RPAMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaTipFragment;
import com.huawei.releaseadssdk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import testsupport.Finger;

/**
 * Remote parking over the cloud (RPAMainActivity): the screen opens with its tip, car and video
 * fragments and the relay to the car; with the car online and the certificate synced, the park-out
 * directions the car offers are shown, a tapped one reaches the car as the signed direction
 * command, and the start button, confirmed, reaches the car as the signed start command; the park
 * progress the car reports shows on the control page, whose Pause and then Resume reach the car.
 * Each control is touched as a finger touches it (testsupport.Finger). A second direction tapped
 * before the car has answered the first does not go out, and the timeout notice shows when the car
 * never answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpaMainScreenTest {
    /**
     * Owns the screen's relay to the car for each test; every open, carSends and carGetsCommand
     * call below goes through it with the test's vehicle id.
     */
    @Rule
    public final RpaEpaTestSupport.CloudScreen cloud = new RpaEpaTestSupport.CloudScreen();

    @Test
    public void opensWithItsFragments() throws Exception {
        // Opens the screen with a relay for VIN0002 but sends no car state; the first fragment in
        // the manager must already be the tip fragment.
        RPAMainActivity activity = cloud.openWithRelay(RPAMainActivity.class, "VIN0002");
        assertEquals(RpaTipFragment.class, activity.getSupportFragmentManager().getFragments().get(0).getClass());
        // A tap on the top bar's word Back leaves the screen, as its icon does.
        Finger.tap(Finger.wordOf(activity.findViewById(R.id.back)));
        // The tap only starts finishing, so the check polls isFinishing instead of asserting at
        // once.
        RpaEpaTestSupport.await(activity::isFinishing);
    }

    @Test
    public void aTappedDirectionAndStartReachTheCar() throws Exception {
        // Powered, park-out standby: the page passes its checks and reaches STANDBY.
        RPAMainActivity activity = cloud.openWithCarInStandby(RPAMainActivity.class, "VIN0005",
                () -> RpaPageState.STANDBY.equals(RpaPageFsm.getInstance().getState()));

        // The directions the car offers (parallel left, straight ahead) are shown, the others not.
        View left = activity.findViewById(R.id.hleft_dir);
        // STANDBY is re-sent until the left direction becomes visible, so the visibility checks
        // below run on a page that has already applied the car's offered directions.
        cloud.carSendsUntil("VIN0005", RpaEpaTestSupport.STANDBY, () -> left.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.straight_dir).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hright_dir).getVisibility());

        // The direction tapped on its word reaches the car as the signed direction command; the car takes it.
        Finger.tap(Finger.wordOf(left));
        // Waits until the car has received a command whose park-out direction matches
        // PARALLEL_LEFT.
        cloud.carGetsCommand("VIN0005", direction(SummonDir.PARALLEL_LEFT));
        View start = activity.findViewById(R.id.one_button_widget).findViewById(R.id.one_button_widget_btn);
        // The start button becomes enabled only once the car has taken the direction, so STANDBY
        // is re-sent until it is.
        cloud.carSendsUntil("VIN0005", RpaEpaTestSupport.STANDBY, start::isEnabled);

        // The start button, confirmed in its dialog, sends the signed start command to the car.
        Finger.tap(start);
        // The start command only goes out after the dialog is confirmed, so the wait for it
        // follows the confirm.
        RpaEpaTestSupport.confirm(activity);
        cloud.carGetsCommand("VIN0005", command(RpaOperation.RPA_CMD_START));

        // The car drives out (state 9) and reports 85 % of its park done: the control page's ring
        // shows it (85 % of the circle).
        View ring = activity.findViewById(R.id.one_button_widget).findViewById(R.id.one_button_widget_progress);
        // Copies STANDBY with only the state replaced; the builder works on a copy, so STANDBY
        // keeps its own state for the later steps.
        DciSsState.SsState drivingOut = RpaEpaTestSupport.STANDBY.toBuilder().setSsState(9).build();
        // The expected arc is integer arithmetic, 85 * 360 / 100 = 306, compared with the float
        // sweep the ring settles on; isShown also requires the control page to be on screen.
        cloud.carSendsProgressUntil("VIN0005", drivingOut, 85f,
                () -> ring.isShown() && ringArc(ring) == 85 * 360 / 100);

        // The same button, now Pause (it takes one tap a second: OnNoDoubleClickListener), sends the
        // signed pause command; the car pauses (state 12) and the page's Resume button sends the
        // signed resume command.
        Thread.sleep(1100);
        // The same view as the start button, which now acts as Pause.
        Finger.tap(start);
        // The car keeps reporting drivingOut until the pause command shows up among the commands
        // it received.
        cloud.carSendsUntil("VIN0005", drivingOut, () -> RpaEpaTestSupport.carCommands().stream()
                .anyMatch(command(RpaOperation.RPA_CMD_PAUSE)));
        View resume = activity.findViewById(R.id.two_button_widget).findViewById(R.id.two_button_widget_right_btn);
        // State 12 is re-sent until the Resume button is on screen, so the tap below lands on a
        // visible button.
        cloud.carSendsUntil("VIN0005", RpaEpaTestSupport.STANDBY.toBuilder().setSsState(12).build(), resume::isShown);
        Finger.tap(resume);
        cloud.carSendsUntil("VIN0005", RpaEpaTestSupport.STANDBY.toBuilder().setSsState(12).build(),
                () -> RpaEpaTestSupport.carCommands().stream().anyMatch(command(RpaOperation.RPA_CMD_RESUME)));
    }

    @Test
    public void aSecondDirectionWaitsForTheCarsAnswer() throws Exception {
        // Opens in standby like the test above, on its own vehicle id so its commands are not
        // mixed with the other test's.
        RPAMainActivity activity = cloud.openWithCarInStandby(RPAMainActivity.class, "VIN0006",
                () -> RpaPageState.STANDBY.equals(RpaPageFsm.getInstance().getState()));
        View left = activity.findViewById(R.id.hleft_dir);
        View straight = activity.findViewById(R.id.straight_dir);
        // Both directions must be on screen before either tap.
        cloud.carSendsUntil("VIN0006", RpaEpaTestSupport.STANDBY, () -> left.isShown() && straight.isShown());

        // The car takes no direction it gets: a second direction tapped after its next state, before
        // it has answered the first, stays on the phone.
        Finger.tap(left);
        // The car keeps reporting STANDBY but takes no direction, so the left direction stays
        // unanswered; waiting here lets the first tap be handled before the second.
        cloud.carTakingNoDirectionSendsUntil("VIN0006", RpaEpaTestSupport.STANDBY, straight::isShown);
        Finger.tap(straight);

        // Past the wait for the car's answer the timeout notice shows; only the first direction
        // reached the car.
        String timeout = activity.getString(R.string.toast_operate_timeout);
        // Waits until the timeout toast, identified by its text and its text view id, has shown,
        // and the left direction has reached the car.
        cloud.carTakingNoDirectionSendsUntil("VIN0006", RpaEpaTestSupport.STANDBY,
                () -> ShadowToast.showedCustomToast(timeout, R.id.ads_rpa_toast_text)
                        && RpaEpaTestSupport.carCommands().stream().anyMatch(direction(SummonDir.PARALLEL_LEFT)));
        // The second tap, made while the first was unanswered, never produced a command for the
        // straight direction.
        assertFalse(RpaEpaTestSupport.carCommands().stream().anyMatch(direction(SummonDir.PERPENDICULAR_STRAIGHT)));
    }

    /**
     * Matches a relayed command carrying an RPA control command whose code equals the operation's
     * value; commands without one never match.
     */
    private static Predicate<RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd> command(RpaOperation operation) {
        return command -> command.hasRpaCtrlCmd() && command.getRpaCtrlCmd().getCmdCode() == operation.getValue();
    }

    /**
     * Matches a relayed RPA control command whose park-out direction equals the given direction's
     * value.
     */
    private static Predicate<RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd> direction(SummonDir dir) {
        return command -> command.hasRpaCtrlCmd() && command.getRpaCtrlCmd().getParkoutDir() == dir.getValue();
    }

    /**
     * The arc, in degrees, that the progress ring settles on when drawn (each frame it moves one
     * per cent toward its progress).
     */
    private static float ringArc(View ring) {
        // Starts at -1 so the first drawn sweep is only remembered, not returned.
        float last = -1;
        // At most 101 draws; moving one per cent a frame, 0 to 85 % takes 85 draws, within the
        // limit. If the sweep still changes on the last draw, that last value is returned.
        for (int i = 0; i <= 100; i++) {
            // A fresh canvas each round keeps the shadow's arc history to this frame's drawing
            // only.
            Canvas canvas = new Canvas();
            ring.draw(canvas);
            ShadowCanvas drawn = Shadow.extract(canvas);
            // The last arc drawn in the frame is taken as the progress arc.
            float sweep = drawn.getDrawnArc(drawn.getArcPaintHistoryCount() - 1).sweepAngle;
            // Two equal sweeps in a row mean the ring has stopped moving.
            if (sweep == last) {
                return sweep;
            }
            last = sweep;
        }
        return last;
    }
}
