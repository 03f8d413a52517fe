package com.huawei.business.basebiz.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.database.converter.DateTypeConverter;
import com.huawei.business.basebiz.database.converter.EditInfoConverter;
import com.huawei.business.basebiz.database.converter.ListConverter;
import com.huawei.business.basebiz.database.converter.SubmitInfoConverter;
import com.huawei.business.basebiz.database.dao.ILocalFileDao;
import com.huawei.business.basebiz.database.dao.IPoiCollectionDao;
import com.huawei.business.basebiz.database.dao.ISearchAddressRecordDao;
import com.huawei.business.basebiz.database.dao.ISearchRecordDao;
import com.huawei.business.basebiz.database.dao.IWorkItemDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IBlePhoneKeyDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao;
import com.huawei.business.basebiz.database.dao.calendar.IAttendeeDao;
import com.huawei.business.basebiz.database.dao.calendar.ICalEventDao;
import com.huawei.business.basebiz.database.dao.calendar.IExtendPropertyDao;
import com.huawei.business.basebiz.database.dao.calendar.IReminderDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaFileDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadFileDao;
import com.huawei.business.basebiz.database.dao.threed.IThreedRecordDao;
import com.huawei.business.basebiz.database.entry.PoiCollection;
import com.huawei.business.basebiz.database.entry.SearchAddressRecord;
import com.huawei.business.basebiz.database.entry.SearchRecord;
import com.huawei.business.basebiz.database.entry.blephonekey.BlePhoneKey;
import com.huawei.business.basebiz.database.entry.calendar.Attendee;
import com.huawei.business.basebiz.database.entry.calendar.CalEvent;
import com.huawei.business.basebiz.database.entry.calendar.ExtendedProperty;
import com.huawei.business.basebiz.database.entry.calendar.Reminder;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.basebiz.database.entry.cloudlight.LocalFileEntity;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;
import com.huawei.business.basebiz.database.entry.threed.ThreedRecord;

/**
 * IOV Phone 数据库
 */
@Database(entities = {PoiCollection.class, SearchRecord.class, DashCamMedia.class,
        DashCamMediaFile.class, ThreedRecord.class,
        SearchAddressRecord.class, Attendee.class, CalEvent.class,
        ExtendedProperty.class, Reminder.class, BlePhoneKey.class,
        WiFiDownload.class, WiFiDownloadFile.class, DKeyEventReportBean.class,
        HiEventReportBean.HiEventDataBean.class, LocalFileEntity.class, ItemEntity.class}, version = 17,
        exportSchema = true)
@TypeConverters({DateTypeConverter.class, ListConverter.class, EditInfoConverter.class, SubmitInfoConverter.class})
public abstract class IovPhoneDataBase extends RoomDatabase {
    /* DB文件名称 */
    public static final String DATABASE_NAME = "iov_phone.db";

    /**
     * 获取充电桩收藏表的DAO
     *
     * @return 收藏表的dao
     */
    public abstract IPoiCollectionDao poiCollectionDao();

    /**
     * 获取地址搜索历史表的DAO
     *
     * @return 地址搜索历史表的dao
     */
    public abstract ISearchRecordDao searchRecordDao();

    /**
     * 获取行车媒体的DAO
     *
     * @return 行车媒体表的DAO
     */
    public abstract IDashCamMediaDao dashCamMediaDao();

    /**
     * 获取行车媒体文件的DAO
     *
     * @return 行车媒体文件表的DAO
     */
    public abstract IDashCamMediaFileDao dashCamMediaFileDao();

    /**
     * 获取3D照片媒体的DAO
     *
     * @return 3D照片媒体的DAO
     */
    public abstract IThreedRecordDao threedRecordDao();

    /**
     * 获取围栏搜索历史的DAO
     *
     * @return 围栏搜索历史的DAO
     */
    public abstract ISearchAddressRecordDao searchAddressRecordDao();

    /**
     * 获取日历事件的DAO
     *
     * @return 日历事件的DAO
     */
    public abstract ICalEventDao calEventDao();

    /**
     * 获取日历事件与参与人关联关系表的DAO
     *
     * @return 日历事件与参与人关联关系表的DAO
     */
    public abstract IAttendeeDao attendeeDao();

    /**
     * 获取日历扩展字段表的DAO
     *
     * @return 日历扩展字段表DAO
     */
    public abstract IExtendPropertyDao extendPropertyDao();

    /**
     * 获取日历提醒表的DAO
     *
     * @return 日历提醒表DAO
     */
    public abstract IReminderDao reminderDao();

    /**
     * 获取手机蓝牙钥匙DAO
     *
     * @return 手机蓝牙钥匙DAO
     */
    public abstract IBlePhoneKeyDao blePhoneKeyDao();

    /**
     * 无线下载的DAO
     *
     * @return 无线下载的DAO
     */
    public abstract IWiFiDownloadDao wifiDownloadDao();

    /**
     * 无线下载文件的DAO
     *
     * @return 无线下载文件的DAO
     */
    public abstract IWiFiDownloadFileDao wifiDownloadFileDao();

    /**
     * 获取车机手机钥匙上报事件dao
     *
     * @return 车机手机钥匙上报事件dao
     */
    public abstract IDKeyEventDao dKeyEventDao();

    /**
     * 获取手机车机钥匙上报事件
     *
     * @return 手机车机钥匙上报事件DAO
     */
    public abstract IHiEventDao IHiEventDao();

    /**
     * 获取云相册上传文件的DAO
     *
     * @return 云相册上传文件
     */
    public abstract ILocalFileDao getLocalFileDao();

    /**
     * 获取云相册作品
     *
     * @return 云相册作品
     */
    public abstract IWorkItemDao getWorkItemDao();
}
