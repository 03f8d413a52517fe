/*
 * Reads and edits the account profile, addresses and QR code through AccountApi and
 * AccountInfoApi, enqueuing each call through PageTransactionUtils with the caller's callback.
 * modifyAccountInfo builds a partial update: it copies only the non-null fields of
 * EditableAccountInfo and sends their names as a comma-separated fields list. The two search
 * overloads share searchAccount and differ only in whether a country code is sent.
 */
package com.huawei.business.account.api.impl;

import app.net.callback.PageTransactionUtils;
import android.text.TextUtils;

import com.huawei.business.account.api.entity.Address;
import com.huawei.business.account.api.entity.EditableAccountInfo;
import com.huawei.business.account.api.interfaze.IBaseInfoApi;
import com.huawei.business.account.entity.request.AccountSearchReq;
import com.huawei.business.account.entity.request.EditAccountInfoReq;
import com.huawei.business.account.entity.response.GetQrCodeResp;
import com.huawei.business.account.entity.response.address.GetAddressListResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.account.auth.AccountInfoApi;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import java.util.ArrayList;


/**
 * Implementation class of IBaseInfoApi
 */
class BaseInfoApiImpl implements IBaseInfoApi {
    @Override
    public void queryAccountInfo(ICallback<AccountInfo, BasicError> callback) {
        final AccountApi api = RetrofitUtils.getInstance().create(AccountApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getAccountInfo());
    }

    @Override
    public void queryAccountInfo(String userIdOrMobile, ICallback<SimpleAccountInfo, BasicError> callback) {
        // A null country code means the search value is sent alone, whether it is a user id or a
        // mobile number.
        searchAccount(userIdOrMobile, null, callback);
    }

    @Override
    public void queryAccountInfo(String mobile, String countryCode, ICallback<SimpleAccountInfo, BasicError> callback) {
        searchAccount(mobile, countryCode, callback);
    }

    @Override
    public void modifyAccountInfo(EditableAccountInfo editableInfo, ICallback<Void, BasicError> callback) {
        final EditAccountInfoReq req = new EditAccountInfoReq();
        final ArrayList<String> fields = new ArrayList<>();

        // Each non-null field adds its name to fields and its value to the request. Null fields
        // are neither set nor listed.
        if (editableInfo.getBirth() != null) {
            fields.add("birth");
            req.setBirth(editableInfo.getBirth());
        }

        if (editableInfo.getCity() != null) {
            fields.add("city");
            req.setCity(editableInfo.getCity());
        }

        if (editableInfo.getGender() != null) {
            fields.add("gender");
            req.setGender(editableInfo.getGender());
        }

        if (editableInfo.getNickname() != null) {
            fields.add("nickname");
            req.setNickname(editableInfo.getNickname());
        }

        if (editableInfo.getSignature() != null) {
            fields.add("signature");
            req.setSignature(editableInfo.getSignature());
        }

        if (editableInfo.getAvatar() != null) {
            fields.add("avatar");
            req.setAvatar(editableInfo.getAvatar());
        }

        if (editableInfo.getLanguage() != null) {
            fields.add("language");
            req.setLanguage(editableInfo.getLanguage());
        }

        // Names are joined in the fixed order of the checks above, not the caller's order. For
        // example, nickname and birth set gives "birth,nickname". If every field is null the list
        // is an empty string, and the request is still sent.
        req.setFields(TextUtils.join(",", fields));

        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.editAccountInfo(req));
    }

    @Override
    public void modifyIvcsId(String id, ICallback<Void, BasicError> callback) {
        final AccountApi api = RetrofitUtils.getInstance().create(AccountApi.class);
        // The id is passed straight to updateIvcsId without a wrapping request object.
        PageTransactionUtils.enqueueWithCallback(callback, api.updateIvcsId(id));
    }

    @Override
    public void addAddress(Address address, ICallback<Address, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        // The whole Address object is the request body, and the callback receives the Address the
        // server returns.
        PageTransactionUtils.enqueueWithCallback(callback, api.addAddress(address));
    }

    @Override
    public void getAddressList(int offset, int pageSize, ICallback<GetAddressListResp, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getAddressList());
    }

    @Override
    public void deleteAddress(String addressId, ICallback<Void, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        // The address is identified only by its id string. editAddress below sends the whole
        // Address instead.
        PageTransactionUtils.enqueueWithCallback(callback, api.deleteAddress(addressId));
    }

    @Override
    public void editAddress(Address address, ICallback<Void, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.updateAddress(address));
    }

    @Override
    public void getQRCode(ICallback<GetQrCodeResp, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getQrCode());
    }

    /**
     * Shared by both search overloads; countryCode is null for the single-argument form.
     */
    private void searchAccount(String userIdOrMobile, String countryCode, ICallback<SimpleAccountInfo, BasicError> callback) {
        final AccountApi api = RetrofitUtils.getInstance().create(AccountApi.class);
        final AccountSearchReq req = new AccountSearchReq();
        req.setSearchInfo(userIdOrMobile);
        req.setCountryCode(countryCode);
        PageTransactionUtils.enqueueWithCallback(callback, api.searchAccount(req));
    }
}
