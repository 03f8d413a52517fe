package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import androidx.annotation.Nullable;

import com.huawei.wallet.ble.service.PassCardInfo;

import java.util.List;

/**
 * 钱包模块回调接口
 */
public interface HWWalletServiceCallback {
    /**
     * 返回码定义
     */
    interface Code{

        /**
         * Wallet result codes. 0 is success; positive values mean version or adaptation problems,
         * and negative values mean the call was refused or failed.
         */
        int SUCCESS = 0;                                     // success

        /**
         * Not in numeric order with its neighbours; 4 follows the version codes 1 to 3.
         */
        int HW_DEVICE_NOT_ADAPTATION = 4;                   // 设备未适配

        int HW_LOW_ROM_VERSION = 1;                         // ROM版本低

        int HW_LOW_WALLET_OR_HEALTH_VERSION = 2;            // 钱包或健康版本低

        int HW_LOW_ROM_AND_WALLET_OR_HEALTH_VERSION = 3;    // ROM与钱包或健康版本低

        int HW_NOT_LOGIN_HW_ACCOUNT = -3;                   // 设备未登录华为账号

        int HW_WALLET_NO_ACCEPT_AGREEMENT = -2;             // 华为钱包未接受协议

        /**
         * Shares the value -1 with nothing else here, but callers must not read it as a generic
         * failure, because it only means the command was empty.
         */
        int HW_BLUETOOTH_COMMAND_EMPTY = -1;                // -1，特异值，表明蓝牙指令为空，无法发送

        /**
         * Wear device codes sit in the -1000 range, apart from the phone-side codes.
         */
        int HW_WEAR_DEVICE_NO_ACCEPT_AGREEMENT = -1002;     // 穿戴设备未接受协议

        int HW_WEAR_DEVICE_NOT_CONNECT_HW_HEALTH = -1001;   // 穿戴设备未连接华为运动健康APP

        int HW_WEAR_DEVICE_NOT_SUPPORT_OR_LOW_VERSION = -1003;   // 穿戴设备版本低或不支持NFC

        /**
         * Codes in the 9xxxx range are wallet server or pass errors, not local checks.
         */
        int HW_WEAR_FACTORY_SETTINGS = 99009;               // 手机上的钱包已恢复出厂设置，可能无nfc卡

        int HW_QUERY_PASS_DEVICE_ID_FAIL = 95001;           // 获取passDeviceId失败

        int HW_PASS_IS_NOT_EXIST = 93009;                   // pass不存在

        int HW_NETWORK_ERROR = 90010;                        // 网络异常

        int HW_CAR_KEY_NOT_EXIST = -15;                     // 车钥匙不存在

        int HW_PACKAGE_DECRYPT_ERROR = -7 ;                 // 报文解密失败

        int HW_DEVICE_NOT_CONNECTED = -9;                   // 设备未连接手机

        int HW_DEVICE_NOT_SUPPORT = -10;                    // 设备类型不支持

        int HW_KEY_NOT_ACTIVATED = -24;                     // 车钥匙未激活

        /**
         * Codes from -4 to -25 are local refusals from the wallet or the phone; any new code must
         * avoid these values.
         */
        int HW_OFFLINE_LIMIT = -25;                         // 车钥匙离线次数达到上限


        int HW_LOCATION_PERMISSION_NOT_GRANTED = -20;       // 位置权限未授权

        int HW_WALLET_LOCATION_SWITCH_IS_OFF = -16;         // 钱包位置开关未开启

        int HW_CALLER_SIGNATURE_CHECK_FAIL = -4;            // 调用方签名检查失败

        int HW_MODULE_NOT_REGISTER = -14;                   // 调用方未向钱包注册

        int HW_PACKAGE_NOT_INSTALL = -21;                   // 华为钱包软件包不存在

        int HW_PLUGIN_IS_UNAVAILABLE = -22;                 // 华为钱包软件包不可用

        int HW_WALLET_DEVICE_ALREADY_BONDED = -19;          // 钱包蓝牙已绑定

        int HW_WALLET_BACKGROUND_PERMISSION_NOT_GRANTED = -17;  // 钱包后台定位权限开关未开启

        int HW_WALLET_BLE_SWITCH_IS_OFF = -18;              // 钱包蓝牙开关未开启

        int HW_SYSTEM_ERROR = -13;                           // System exception

        int HW_OTHERS_ERROR = -8;                           // 其他错误

        int HW_PHONE_BRAND_NOT_SUPPORT = -23;               // 手机品牌不支持

        int HW_BLE_NOT_AUTHENTICATION = -5;                 // 蓝牙未认证

        int HW_CAR_RESPONSE_TIMEOUT = -6;                   // 车机响应超时

        int HW_PARAMS_ILLEGAL = -12;                        // 参数错误

    }

    /**
     * ServiceCallback
     * 绑定服务的回调
     */
    interface ServiceCallback{

        /**
         * result
         *
         * @param success Whether bind success or not
         * @param code Error code
         */
        void bindService(boolean success, int code);
    }

    /**
     * ConnectCallback，
     * 交易过程的回调
     */
    interface ConnectCallback {

        /**
         * 告知卡交易结果
         */
        void connectStatus(String cardId, int serviceType, int status, int errorCode);

        /**
         * 告知设备交易指令
         *
         * @param cardId  cardId
         * @param message 待发送设备的信息指令
         */
        void notifyCommand(String cardId,String message);
    }

    /**
     * get pass device id
     */
    interface GetPassDeviceIdCallback{

        /**
         * 获取passDeviceId的结果回调
         *
         * @param  resultCode   0表示成功
         * @param  passDeviceId  华为钱包中对应的passDeviceId,成功时有值
         * @param  errorCode   失败的错误码描述
         */
        void getPassDeviceId(int resultCode, @Nullable String passDeviceId, int errorCode);
    }

    /**
     * Add pass callback
     */
    interface AddPassCallback{

        /**
         * 添加卡的结果回调
         * @param  resultCode    0表示成功，非0表示失败
         */
        void addPass(int resultCode);
    }

    /**
     * query pass callback
     */
    interface QueryPassCardInfoCallback{

        /**
         * 获取当前被激活的卡的卡信息
         *
         * @param  passCardInfoList   钱包中当前被激活的卡的卡信息列表
         */
        void queryPassCardInfo(@Nullable List<PassCardInfo> passCardInfoList);
    }

    /**
     * register callback
     */
    interface RegisterListenerCallback{

        /**
         * 向钱包注册回调监听器的结果回调
         *
         * @param  resultCode    0表示成功，非0表示失败
         */
        void result(int resultCode);
    }

    /**
     * send callback
     */
    interface SendCallback{

        /**
         * 发送结果回调
         *
         * @param  resultCode  true表示成功，false表示失败
         */
        void send(boolean resultCode);
    }
}
