/*
 * Keeps app-wide cached state in one singleton. Most properties are delegated to MMKV-backed
 * serializers, so they survive restarts: plain values read and write through SerialLazyDelegate,
 * and LiveData holders come from SerializeLiveDataDelegate. A few fields are ordinary in-memory
 * values that start over in each process. logout() clears the login-related subset.
 */
package com.brimeno.yx485.base

import androidx.lifecycle.MutableLiveData
import com.drake.serialize.serialize.SerialLazyDelegate
import com.drake.serialize.serialize.SerializeLiveDataDelegate
import com.brimeno.yx485.bean.AppVersionData
import com.brimeno.yx485.bean.DeviceTypeData
import com.brimeno.yx485.bean.FamilyData
import com.brimeno.yx485.bean.LoginData
import com.brimeno.yx485.bean.UserData
import com.brimeno.yx485.bean.WeatherData
import com.brimeno.yx485.bean.WelcomeData
import com.brimeno.yx485.bean.YXBean
import com.brimeno.yx485.ui.login.model.LoginRecord
import com.tencent.mmkv.MMKV

/**
 * 本地缓存数据对象类
 *
 */
object LocalData {

    /**
     * The first argument is the default used when nothing is stored, here PRODUCE_HOST. Every
     * delegate here obtains MMKV.defaultMMKV() when the object is initialized, so a null instance
     * throws IllegalStateException on first access to LocalData.
     */
    var apiHost: ApiHost by SerialLazyDelegate(
        ApiHost.PRODUCE_HOST,
        ApiHost::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * Stores 0 by default, and logout() resets it to 0. javaObjectType passes the boxed
     * java.lang.Long class, which is what the delegate receives as the value type.
     */
    var lastGetCodeTime: Long by SerialLazyDelegate(
        0L,
        Long::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * The cast only widens the Class to the nullable type so that null can be the default and a
     * stored value.
     */
    @Suppress("UNCHECKED_CAST")
    var loginData: LoginData? by SerialLazyDelegate<LoginData?>(
        null,
        LoginData::class.java as Class<LoginData?>,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * Observers of this and the other delegated LiveData fields see an empty default bean until a
     * value is stored.
     */
    val userData: MutableLiveData<UserData> by SerializeLiveDataDelegate(
        UserData(),
        UserData::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    val familyData: MutableLiveData<FamilyData> by SerializeLiveDataDelegate(
        FamilyData(),
        FamilyData::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    val weatherData: MutableLiveData<WeatherData> by SerializeLiveDataDelegate(
        WeatherData(),
        WeatherData::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    val welcomeData: MutableLiveData<WelcomeData> by SerializeLiveDataDelegate(
        WelcomeData(),
        WelcomeData::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    @Suppress("UNCHECKED_CAST")
    val allFamily: MutableLiveData<MutableList<FamilyData>> by SerializeLiveDataDelegate<MutableList<FamilyData>>(
        ArrayList(),
        List::class.java as Class<MutableList<FamilyData>>,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * Not persisted: it restarts as null in every process, and logout() sets it back to null.
     */
    var selFamilyId: MutableLiveData<String?> = MutableLiveData(null)

    @Suppress("UNCHECKED_CAST")
    var lastLoginRecord: LoginRecord? by SerialLazyDelegate<LoginRecord?>(
        null,
        LoginRecord::class.java as Class<LoginRecord?>,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * Defaults to true until some caller writes false.
     */
    var firstTimeInstallApp: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * A single shared instance created with the object and never written to MMKV.
     */
    val yxBean = YXBean()


    /**
     * Held only in memory and starts as null.
     */
    val appVersionData: MutableLiveData<AppVersionData?> = MutableLiveData(null)


    /**
     * Persisted Int with a default of 0.
     */
    var noReminderToday: Int by SerialLazyDelegate(
        0,
        Int::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    var makeTokenErr: Boolean by SerialLazyDelegate(
        false,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //家庭设备类型
    @Suppress("UNCHECKED_CAST")
    val deviceTypeData: MutableLiveData<List<DeviceTypeData>> by SerializeLiveDataDelegate<List<DeviceTypeData>>(
        ArrayList(),
        List::class.java as Class<List<DeviceTypeData>>,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * These two fields are plain in-memory values, so they return to 0 and 1 when the process
     * starts.
     */
    var lastRefreshTime: Long = 0

    //表明是否是第一次初始化蓝牙
    var firstBle: Int = 1


    /**
     * 表明是否是第一次打开摄像头  true 为第一次打开摄像头，false为非第一次打开摄像头
     */
    var firstCamera: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * 退出登录时调用
     */
    fun logout() {
        // MutableLiveData.value must be assigned on the main thread, so logout() has to be called
        // there.
        lastGetCodeTime = 0
        // Assigning null writes through the delegates, and LiveData observers receive null rather
        // than an empty bean. apiHost, lastLoginRecord, deviceTypeData and the first-time flags
        // are left unchanged.
        loginData = null; userData.value = null
        familyData.value = null; weatherData.value = null
        selFamilyId.value = null
        allFamily.value = null
    }


}
