/*
 * Updates MineFragment's views when an observed value changes, with type choosing how the value is
 * read. Type 0 treats the value as a UserBo, 1 as the published video count, and any other type as
 * the list of registered cars. For cars it sets the view model's firstCar and secondCar, then
 * feeds a filtered copy into the cars adapter.
 */
package telleno;

import androidx.lifecycle.Observer;

import com.huawei.business.remotecontrol.protect.ProtectPredicate;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.MineMyCarsAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.MineViewModel;

import app.log.AppLogger;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtils;

public final class MineObserver implements Observer {
    public final int type;
    public final MineFragment fragment;

    public MineObserver(final MineFragment fragment1, final int type) {
        this.type = type;
        this.fragment = fragment1;
    }

    @Override
    public void onChanged(final Object o) {
        switch (type) {
            case 0 -> {
                //获取用户信息成功后，给控件赋值
                UserBo userBo = (UserBo) o;
                AppLogger.log("MineFragment", AppLogger.buildMessage("getUser().observe=" + userBo), 'I');
                // A null user clears the car list in the adapter, if the adapter exists; the name
                // and avatar views are left as they are.
                if (userBo == null) {
                    MineMyCarsAdapter adapter = fragment.myCarsAdapter;
                    if (adapter != null) {
                        adapter.carList = new ArrayList<>();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    fragment.binding.nicknameView.setText(userBo.getNickname());
                    NetworkUtils.loadImage(fragment.appContext, userBo.getAvatarUri(),
                            fragment.binding.avatarView, null);
                }
            }
            case 1 -> {
                //获取我发布的视频信息
                Integer publishNum = (Integer) o;
                // The count fills the format string mine_publish_count; a null count prints as
                // null.
                this.fragment.binding.publishCountText.setText(String.format(this.fragment.getString(R.string.mine_publish_count), publishNum));
            }
            default -> {
                List list = (List) o;
                AppLogger.log("MineFragment", AppLogger.buildMessage("getAppCar().getRegisteredCars()=" + list), 'I');
                MineViewModel model = fragment.viewModel;
                if (!NetworkUtils.isEmpty(list)) {
                    int size = list.size();
                    // With one car, firstCar gets it and secondCar is set to null; with three, the
                    // third is stored in neither. When NetworkUtils.isEmpty reports the list
                    // empty, neither value is changed.
                    model.firstCar.setValue(size > 0 ? (CarBo) list.get(0) : null);
                    model.secondCar.setValue(size > 1 ? (CarBo) list.get(1) : null);
                }
                if (fragment.myCarsAdapter != null) {
                    ArrayList cars = new ArrayList<>();
                    // A null list leaves cars empty, so the adapter is cleared.
                    if (list != null) {
                        // removeIf runs on the observed list itself, after firstCar and secondCar
                        // are set, so those two may hold cars that this filter then drops from the
                        // list.
                        list.removeIf(new ProtectPredicate(5));
                        cars.addAll(list);
                    }
                    AppLogger.log("MineFragment", AppLogger.buildMessage("getAppCar().initViewModel()=" + list), 'I');
                    MineMyCarsAdapter adapter = fragment.myCarsAdapter;
                    adapter.carList = cars;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
