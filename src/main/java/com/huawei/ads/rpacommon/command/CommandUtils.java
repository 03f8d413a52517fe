/*
 * Keeps the command objects used to control the vehicle, grouped by car type, and builds them from
 * a signal layout file. updateCommands queues three steps on one background thread. First it
 * parses S.json for the current car type into an entity cached per type. Then it indexes that
 * entity's first values entry by signal alias. Last it computes each command's byte and bit
 * positions and registers the command under its alias. Callers later look up commands by name for
 * whatever car type VariableUtil reports at that moment; a separate FIFO queue holds pending
 * CommandData items, and a LiveDataBus channel of CommandData is exposed.
 */
package com.huawei.ads.rpacommon.command;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.ObserverDispatcher;
import com.huawei.ads.rpacommon.btdata.SignalsSendEntity;
import com.huawei.ads.rpacommon.command.authorize.RpaAuthorize;
import com.huawei.ads.rpacommon.command.authorize.RpaAuthorizeCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.heartbeat.HeartbeatCmd;
import com.huawei.ads.rpacommon.command.lock.LockCmd;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.command.pwr.PwrCmd;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.command.seq.ChannelCommand;
import com.huawei.ads.rpacommon.command.summondir.SummonDirCmd;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.AssetsUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This is a tool for managing commands.
 *
 * 主要负责命令项的添加和管理以及命令查询
 */
public class CommandUtils {
    private static final String TAG = "CommandUtils";

    /**
     * Created lazily in getInstance, so the constructor and its observer registration run once.
     */
    private static CommandUtils instance;
    /**
     * Bus entry keyed "rpaCommandData" and typed CommandData, obtained once when the singleton is
     * constructed; getRpaCommandData always returns this same object.
     */
    private final LiveDataBus.BusMutableLiveData<CommandData> rpaCommandData = LiveDataBus.get().with("rpaCommandData", CommandData.class);
    /**
     * Pending operations in arrival order: offerCommand adds, pollCommand removes from the front,
     * clearCommandQueue empties it; being non-blocking, poll returns null instead of waiting when
     * empty.
     */
    private final ConcurrentLinkedQueue<CommandData> commandQueue = new ConcurrentLinkedQueue<>();

    /*
     * 按车型缓存的 S.json 解析结果
     */
    private Map<CarType, SignalsSendEntity> mSignalsSendEntityMap = new HashMap<>();

    /**
     * 存储所有车型命令，以车型区分
     */
    private Map<CarType, Map<String, Command>> mCarCmdMap = new HashMap<>();

    /*
     * Single thread, so reading S.json, building the signal map
     * and updating the commands run one after another.
     */
    public ExecutorService signalSendThreadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Two-byte head handed to every command built in updateCommandInner; runUpdateCommands sets it
     * from the car type just before the commands are built.
     */
    private byte[] COMMAND_HEAD;
    /**
     * Message body length, taken from the first values entry of S.json in buildSignalMap and
     * passed to every command constructor.
     */
    private int bodyLength;

    /**
     * Alias-to-signal index for the car type of the most recent buildSignalMap call; it is
     * replaced as a whole, not merged, and read by getStartBit, getBitLength and getEndBit.
     */
    private Map<String, SignalsSendEntity.ValuesDTO.SignalsDTO> signalsBeanMap;

    private CommandUtils() {
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the singleton.
        addObserver();
    }

    /**
     * rpa 状态监听，待机状态发送遥控授权命令
     */
    private void addObserver() {
        CoreObserverManager.getInstance().getRpaPageState()
                .observeForever(new ObserverDispatcher(1));
    }

    /**
     * rpa状态变化时，触发相应命令
     *
     * @param state 状态信息
     */
    public static void onRpaPageStandby(RpaPageState state) {
        // Any state other than STANDBY is ignored; on STANDBY the phone-authorized confirmation
        // goes out through bleParkAuthnCfm of the current car type, which exists only after
        // updateCommands has run for that type.
        if (state == RpaPageState.STANDBY) {
            // 待机状态, 需要发条命令
            Command authorizeCmd = getInstance().getCommand("bleParkAuthnCfm");
            if (authorizeCmd == null) {
                AdsLogUtil.e(TAG, "bleParkAuthnCfm is null");
                return;
            }
            authorizeCmd.sendCommand(RpaAuthorize.PHONE_AUTHORIZED_CONFIRM.getValue());
        }
    }

    void buildSignalMap(CarType carType) {
        // Expects convertSignalsJson to have stored an entity for carType first;
        // signalsJsonToObjects queues task 0 before task 1 on the single-thread executor so that
        // order holds.
        SignalsSendEntity signalsSendEntity = mSignalsSendEntityMap.get(carType);
        signalsBeanMap = new HashMap<>();
        List<SignalsSendEntity.ValuesDTO> valuesList = signalsSendEntity.getValues();
        // Only the first values entry is used, both for the body length and for the signals.
        bodyLength = valuesList.get(0).getBodyLength();
        List<SignalsSendEntity.ValuesDTO.SignalsDTO> signalsDTOS = signalsSendEntity.getValues().get(0).getSignals();
        // If two signals share an alias, the later one replaces the earlier, since put overwrites.
        for (int i = 0; i < signalsDTOS.size(); i++) {
            signalsBeanMap.put(signalsDTOS.get(i).getAlias(), signalsDTOS.get(i));
        }
    }

    /**
     * 解析发送信号Json文件到实体bean对象
     *
     * @param carType car type
     */
    void convertSignalsJson(CarType carType) {
        // Parsing happens once per car type; any later call returns here once an entity is cached.
        if (mSignalsSendEntityMap.get(carType) != null) {
            AdsLogUtil.i(TAG, "signalsJsonToObjects carType:" + carType + " jsonObj is exit");
            return;
        }
        // The path comes from getSignalsJsonPath, which reads the car type from VariableUtil at
        // run time rather than from the carType argument, and appends "/S.json" to that type's
        // signals directory.
        String signalsJson = AssetsUtil.readJsonFromAssets(ContextUtil.getApplicationContext(), getSignalsJsonPath());
        Gson gson = new GsonBuilder().create();
        AdsLogUtil.i(TAG, "send JSON file:" + signalsJson);
        try {
            // On malformed JSON nothing is stored, so the cache check stays empty and a later
            // signalsJsonToObjects call parses again.
            mSignalsSendEntityMap.put(carType, gson.fromJson(signalsJson, SignalsSendEntity.class));
        } catch (JsonSyntaxException e) {
            AdsLogUtil.e(TAG, "Failed to convert the signal JSON file to be sent.");
        }
        AdsLogUtil.i(TAG, "The signal JSON file to be sent is converted successfully.");
    }


    /**
     * 更新命令入口
     * <p>
     * 更新和封装命令模型，更新后只需调用对应命令实体即可完成对应命令发送
     * 通带、创建命令、命令发送、解析状态都使用到了startBitIndex、endBitIndex、bitLength、byteOrderIndex
     * 车型不同，对应的字节位、比特位都不同，故所有命令在更新时都应明确实际车型
     */
    public void runUpdateCommands() {
        // The car type is read when this runs on the executor, not when updateCommands queued it.
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.e(TAG, "Failed to update commands as car type is null.");
            return;
        }

        if (mSignalsSendEntityMap == null) {
            AdsLogUtil.e(TAG, "signals to be send that entity is null");
            return;
        }

        // F1 and X1 share one two-byte head; every other car type builds its commands with a null
        // head.
        switch (VariableUtil.getCarType()) {
            case F1:
            case X1:
                this.COMMAND_HEAD = new byte[]{0x02, (byte) 0xb8};
                break;
            default:
                this.COMMAND_HEAD = null;
                break;
        }
        updateCommandInner();
    }



    /**
     * An alias missing from signalsBeanMap logs and yields 0.
     */
    private int getBitLength(String key) {
        SignalsSendEntity.ValuesDTO.SignalsDTO signalsBean = signalsBeanMap.get(key);
        if (signalsBean == null) {
            AdsLogUtil.e(TAG, "getBitLength signalsBean is null.");
            return 0;
        }
        return signalsBean.getBitLength();

    }

    /**
     * Converts the signal's start bit to an index, derives the MSB-ordered index reached after
     * bitLength bits, and converts that back to a bit number; a missing alias returns 0 without
     * calling ByteUtils.
     */
    private int getEndBit(String key, int bitLength) {
        SignalsSendEntity.ValuesDTO.SignalsDTO signalsBean = signalsBeanMap.get(key);
        if (signalsBean == null) {
            AdsLogUtil.e(TAG, "getEndBit signalsBean is null.");
            return 0;
        }
        int startByteIndex = ByteUtils.getStartBitIndex(getStartBit(key));
        int endBitIndex = ByteUtils.getEndBitIndexMSB(startByteIndex, bitLength);
        return ByteUtils.getEndBit(endBitIndex);
    }

    /**
     * synchronized so two threads making the first call still get one instance.
     */
    public static synchronized CommandUtils getInstance() {
        if (instance == null) {
            instance = new CommandUtils();
        }
        return instance;
    }

    /**
     * Returns {byte order index, start bit, end bit}, the order the command constructors take as
     * their second to fourth arguments; for a missing alias the start and end bits are 0 and the
     * byte index is whatever ByteUtils gives for bit 0.
     */
    private int[] getPosition(String key) {
        return new int[]{
                ByteUtils.getByteOrderIndex(getStartBit(key)),
                getStartBit(key),
                getEndBit(key, getBitLength(key))
        };
    }

    private String getSignalsJsonPath() {
        return VariableUtil.getCarType().getCarTypeBean().getSignalsJsonPath() + "/S.json";
    }

    private int getStartBit(String key) {
        SignalsSendEntity.ValuesDTO.SignalsDTO signalsBean = signalsBeanMap.get(key);
        if (signalsBean == null) {
            AdsLogUtil.e(TAG, "getStartBit signalsBean is null.");
            return 0;
        }
        return signalsBean.getStartBit();
    }


    /**
     * 重新init command数据
     */
    private void updateCommandInner() {
        // Each command is registered under the same alias used to look up its signal; because
        // addCommand ignores names already present, running this again for the same car type keeps
        // the first-built objects with their original head and positions.
        int[] pwrPosition = getPosition("bleRemPwrOnOffReq");
        addCommand("bleRemPwrOnOffReq",
                new PwrCmd(bodyLength, pwrPosition[0], pwrPosition[1], pwrPosition[2], COMMAND_HEAD));

        int[] rpaPosition = getPosition("bleParkAuthnCfm");
        addCommand
                ("bleParkAuthnCfm",
                        new RpaAuthorizeCmd(bodyLength, rpaPosition[0], rpaPosition[1], rpaPosition[2], COMMAND_HEAD));

        int[] driveCmdPosition = getPosition("bleRpaRemDrvgReq");
        addCommand("bleRpaRemDrvgReq",
                new DriveCmd(bodyLength, driveCmdPosition[0], driveCmdPosition[1], driveCmdPosition[2],
                        COMMAND_HEAD));

        int[] rpaOperationCmdPosition = getPosition("bleReqtPolicyInfo");
        addCommand("bleReqtPolicyInfo",
                new RpaOperationCmd(bodyLength, rpaOperationCmdPosition[0], rpaOperationCmdPosition[1],
                        rpaOperationCmdPosition[2], COMMAND_HEAD));

        int[] summonCmdPosition = getPosition("bleParkDirSel");
        addCommand("bleParkDirSel",
                new SummonDirCmd(bodyLength, summonCmdPosition[0], summonCmdPosition[1], summonCmdPosition[2],
                        COMMAND_HEAD));

        int[] lockPosition = getPosition("bleLockRequest");
        addCommand("bleLockRequest",
                new LockCmd(bodyLength, lockPosition[0], lockPosition[1], lockPosition[2],
                        COMMAND_HEAD));

        int[] heartbeatPosition = getPosition("blePhoneRPAOnlineOrNot");
        addCommand("blePhoneRPAOnlineOrNot",
                new HeartbeatCmd(bodyLength, heartbeatPosition[0], heartbeatPosition[1],
                        heartbeatPosition[2], COMMAND_HEAD));
    }

    /**
     * 添加命令，命令相当于车辆行为，发送的二进制数据相当于控制该行为的按键；
     *
     * @param cmdName 命令名称
     * @param command 命令项实例对象
     */
    public void addCommand(String cmdName, Command command) {
        if (TextUtils.isEmpty(cmdName)) {
            AdsLogUtil.w(TAG, "addCommand Failed! command name is maybe empty.");
            return;
        }
        CarType carType = VariableUtil.getCarType();
        if (carType == null) {
            AdsLogUtil.e(TAG, "addCommand carType is null");
            return;
        }
        // The per-type map is created on first use, so the first command added for a car type also
        // creates its map.
        Map<String, Command> hashMap = mCarCmdMap.get(VariableUtil.getCarType());
        if (hashMap == null) {
            hashMap = new HashMap<>();
            AdsLogUtil.i(TAG, "addCommand add commandMap");
            mCarCmdMap.put(carType, hashMap);
        }
        // The first registration under a name wins; later ones are dropped with a warning.
        if (hashMap.containsKey(cmdName)) {
            AdsLogUtil.w(TAG, "addCommand is added:" + cmdName);
            return;
        }
        // The command is bound to the car type current at registration before being stored.
        command.setCarType(carType);
        hashMap.put(cmdName, command);
        mCarCmdMap.put(carType, hashMap);
    }

    /**
     * 追加查询协议数据
     *
     * @param bytesCmd 查询协议
     */
    public void appendChannelCommand(byte[] bytesCmd) {
        CarType carType = VariableUtil.getCarType();
        Map<String, Command> commandMap = mCarCmdMap.get(carType);
        if (commandMap == null) {
            return;
        }
        // "channelCmd" is not among the names updateCommandInner registers, so it is present only
        // if added through addCommand elsewhere; a missing map or command returns silently, while
        // a non-ChannelCommand stored under that name makes this cast throw.
        ChannelCommand cmdChannel = (ChannelCommand) commandMap.get("channelCmd");
        if (cmdChannel == null) {
            return;
        }
        // 获取通道号
        int channelSelected = ChannelSelectUtil.getBleSelectedChannel();

        // Appends using the BLE channel currently selected in ChannelSelectUtil; the third
        // argument is fixed at 0.
        cmdChannel.appendChannelCommand(bytesCmd, channelSelected, 0);
    }

    /**
     * 追加发动机启动协议数据
     *
     * @param bytesCmd 启动协议数据
     */
    public void appendPowerOn(byte[] bytesCmd) {
        CarType carType = VariableUtil.getCarType();
        Map<String, Command> commandMap = mCarCmdMap.get(carType);
        // There are no null checks, so this throws NullPointerException unless the commands for
        // the current car type have already been built.
        PwrCmd cmdPwr = (PwrCmd) commandMap.get("bleRemPwrOnOffReq");
        cmdPwr.appendPwrOnCmd(bytesCmd);
    }

    /**
     * 清除车操作队列
     */
    public void clearCommandQueue() {
        commandQueue.clear();
    }

    /**
     * 查询命令，如果不存在则返回为null
     *
     * @param cmdName 命令名称
     * @return 命令实例对象
     */
    public Command getCommand(String cmdName) {
        CarType carType = VariableUtil.getCarType();
        if (carType == null) {
            AdsLogUtil.e(TAG, "addCommand carType is null");
            return null;
        }
        Map<String, Command> hashMap = mCarCmdMap.get(carType);
        if (hashMap == null) {
            return null;
        }
        Command command = hashMap.get(cmdName);
        if (command == null) {
            AdsLogUtil.e(TAG, "getCommand Failed! command not found: " + cmdName);
            return null;
        }
        return command;

    }

    /**
     * 获取心跳命令数据
     *
     * @param number 心跳命令参数
     * @return 命令数据
     */
    public byte[] getCommandBase(int number) {
        CarType carType = VariableUtil.getCarType();
        // As with appendPowerOn, the heartbeat command must already exist for the current car
        // type, or this line throws.
        HeartbeatCmd heartbeatCmd = (HeartbeatCmd) mCarCmdMap.get(carType).get("blePhoneRPAOnlineOrNot");
        return heartbeatCmd.appendHeartbeatCmd(number);
    }

    public LiveDataBus.BusMutableLiveData<CommandData> getRpaCommandData() {
        return rpaCommandData;
    }

    /**
     * 获取command线程池
     *
     * @return 线程池
     */
    public ExecutorService getSignalSendThreadExecutor() {
        // Lazily starts S.json parsing for the current car type; because the executor has one
        // thread, any task submitted to the returned executor runs after those parse tasks.
        if (mSignalsSendEntityMap.get(VariableUtil.getCarType()) == null) {
            signalsJsonToObjects();
        }
        return signalSendThreadExecutor;
    }

    /**
     * 锁车和关发动机合并请求
     *
     * @param action 锁车指令的行为
     */
    public void  lockCarAndPwrOff(int action) {
        // Lock goes out before power off, both with false as the second argument; getCommand
        // returns null when a command is missing, which makes the chained call throw.
        CommandUtils.getInstance().getCommand("bleLockRequest")
                .sendCommand(action, false);
        CommandUtils.getInstance().getCommand("bleRemPwrOnOffReq")
                .sendCommand(PwrStatus.POWER_OFF.getValue(), false);
        AdsLogUtil.i(TAG, "send lock car command: " + action + "," + "send power off command: " + PwrStatus.POWER_OFF.getValue());
        // 标记接力以锁车结束
        VariableUtil.setIsRelayFinishWithLock(true);
    }

    /**
     * 增加车操作项至队列
     *
     * @param commandData 操作数据
     */
    public void offerCommand(final CommandData commandData) {
        commandQueue.offer(commandData);
    }

    /**
     * 获取队列内的操作项
     *
     * @return 操作项
     */
    public CommandData pollCommand() {
        // Returns null when the queue is empty.
        return commandQueue.poll();
    }

    /**
     * 发送发动机控制命令
     *
     * @param action 指令的行为，关闭或打开
     * @param flag 数据四字节标志
     */
    public void sendPowerCommand(final int action, final int flag) {
        AdsLogUtil.d(TAG, "send power on command: " + action);
        // The cast relies on bleRemPwrOnOffReq holding a PwrCmd, as updateCommandInner registers
        // it.
        PwrCmd cmdLock = (PwrCmd) CommandUtils.getInstance().getCommand("bleRemPwrOnOffReq");
        if (cmdLock == null) {
            AdsLogUtil.e(TAG, "cmdLock is null");
            return;
        }
        cmdLock.sendCommand(action, flag);
    }

    /**
     * 发送开锁命令
     *
     * @param action lockState
     * @param flag 数据四字节标志
     */
    public void sendUnlockCommand(final int action, final int flag) {
        AdsLogUtil.i(TAG, "send unlock command: " + action);
        // The cast relies on bleLockRequest holding a LockCmd, as updateCommandInner registers it.
        LockCmd cmdLock = (LockCmd) CommandUtils.getInstance().getCommand("bleLockRequest");
        if (cmdLock == null) {
            AdsLogUtil.e(TAG, "cmdLock is null");
            return;
        }
        cmdLock.sendCommand(action, flag);
    }

    public final void signalsJsonToObjects() {
        CarType carType = VariableUtil.getCarType();
        if (carType == null) {
            AdsLogUtil.e(TAG, "car type is null.");
            return;
        }
        // Once the entity is cached both tasks are skipped, so signalsBeanMap keeps whatever the
        // last build produced; two calls made before the first parse finishes both queue tasks,
        // and convertSignalsJson's own check stops the second parse.
        if (mSignalsSendEntityMap.get(carType) != null) {
            return;
        }
        // Task 0 parses the file and task 1 builds the alias index; submitting them in this order
        // on one thread makes the index build see the parsed entity.
        signalSendThreadExecutor.execute(new SignalsJsonTask(this, carType, 0));
        signalSendThreadExecutor.execute(new SignalsJsonTask(this, carType, 1));
    }

    /**
     * 更新所有命令
     */
    public void updateCommands() {
        AdsLogUtil.i(TAG, "updateCommands in.");
        signalsJsonToObjects();
        // Queued after the parse tasks, so runUpdateCommands reads the signal map they build;
        // calling runUpdateCommands directly skips that guarantee.
        signalSendThreadExecutor.execute(this::runUpdateCommands);
    }
}
