/*
 * Declares the asynchronous account profile operations: reading and editing the signed-in account,
 * looking up other accounts by id, fetching a QR code, and managing delivery addresses page by
 * page, each reporting through an ICallback with BasicError.
 */
package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.Address;
import com.huawei.business.account.api.entity.EditableAccountInfo;
import com.huawei.business.account.entity.response.GetQrCodeResp;
import com.huawei.business.account.entity.response.address.GetAddressListResp;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IBaseInfoApi {

    /**
     * Takes no id and returns a full AccountInfo, while the id-based overloads below return only a
     * SimpleAccountInfo.
     */
    void queryAccountInfo(ICallback<AccountInfo, BasicError> callback);

    void modifyAccountInfo(EditableAccountInfo account, ICallback<Void, BasicError> callback);

    void modifyIvcsId(String ivcsId, ICallback<Void, BasicError> callback);

    void queryAccountInfo(String accountId, ICallback<SimpleAccountInfo, BasicError> callback);

    /**
     * Same lookup as the overload above, with an account type also passed.
     */
    void queryAccountInfo(String accountId, String accountType, ICallback<SimpleAccountInfo, BasicError> callback);

    /**
     * 获取账号的二维码
     *
     * @param callback GetQrCodeResp
     */
    void getQRCode(ICallback<GetQrCodeResp, BasicError> callback);

    /**
     * 获取收货地址列表
     *
     * @param page 获取的页
     * @param size 数量
     */
    void getAddressList(int page, int size, ICallback<GetAddressListResp, BasicError> callback);

    /**
     * 添加收货地址
     *
     * @param address 收货地址
     */
    void addAddress(Address address, ICallback<Address, BasicError> callback);

    /**
     * 修改收货地址
     *
     * @param address 收货地址
     */
    void editAddress(Address address, ICallback<Void, BasicError> callback);

    /**
     * 删除收货地址
     *
     * @param addressId 要删除的收货地址id
     */
    void deleteAddress(String addressId, ICallback<Void, BasicError> callback);
}
