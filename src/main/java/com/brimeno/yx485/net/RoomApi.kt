/*
 * Room and panel endpoints as CoroutineScope extensions. delRoom, addRoom and addMasterRoom put
 * the selected family id, read at call time, into the body. addRoom and addMasterRoom differ only
 * in is_master, which they pass through postRoom. Every control call is a PUT to
 * rooms/{recordId}/control whose body is the gateway plus the listed pairs, so roomData supplies
 * the path and, for power, fresh air and sleep, the value itself. updateRoomDeviceType and
 * getDeviceStatus address the panel number rather than the record id.
 */
package com.brimeno.yx485.net

import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.DeviceStatus
import com.brimeno.yx485.bean.RoomData
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 房间（面板）详情
 */
fun CoroutineScope.getRoomInfo(recordId: String): Deferred<RoomData> = Get("rooms/$recordId")

/**
 * 删除当前家庭中的房间
 */
fun CoroutineScope.delRoom(rooms: List<RoomData>): Deferred<Unit> =
    Delete("rooms") { json("home_id" to LocalData.selFamilyId.value, "record_ids" to rooms.map { it.recordId }) }

/**
 * 在当前家庭中新建房间
 */
fun CoroutineScope.addRoom(roomName: String, panelNum: String, deviceTypeId: String): Deferred<Unit> =
    postRoom(roomName, panelNum, deviceTypeId, false)

/**
 * 在当前家庭中新建主机房间
 */
fun CoroutineScope.addMasterRoom(roomName: String, panelNum: String, deviceTypeId: String): Deferred<Unit> =
    postRoom(roomName, panelNum, deviceTypeId, true)

/**
 * Shared body for both creation calls; the explicit Unit type argument lets the Deferred<Unit>
 * result type be inferred.
 */
private fun CoroutineScope.postRoom(roomName: String, panelNum: String, deviceTypeId: String, isMaster: Boolean) =
    Post<Unit>("rooms") {
        json(
            "home_id" to LocalData.selFamilyId.value, "name" to roomName, "control_number" to panelNum,
            "device_type_id" to deviceTypeId, "is_master" to isMaster
        )
    }

/**
 * 设置面板的设备类型
 */
fun CoroutineScope.updateRoomDeviceType(panelNum: String, deviceTypeId: String): Deferred<Unit> =
    Put("rooms/$panelNum/device_type") { json("device_type_id" to deviceTypeId) }

/**
 * 设备在线状态，status 为 1 表示在线
 */
fun CoroutineScope.getDeviceStatus(panelNum: String?): Deferred<DeviceStatus> = Get("control/online/$panelNum")

/**
 * 控制房间：请求体为网关加上要修改的 RoomData 字段
 */
private fun CoroutineScope.control(gateway: String, roomData: RoomData, vararg values: Pair<String, Any>) =
    Put<Unit>("rooms/${roomData.recordId}/control") { json("gateway" to gateway, *values) }

/**
 * Sends roomData.power as it already stands, so the caller must set the wanted state on roomData
 * before calling.
 */
fun CoroutineScope.setPower(gateway: String, roomData: RoomData): Deferred<Unit> =
    control(gateway, roomData, "power" to roomData.power)

/**
 * Only the temperature comes from the argument; roomData supplies just the record id for the path.
 */
fun CoroutineScope.setTemp(gateway: String, roomData: RoomData, temp: Int): Deferred<Unit> =
    control(gateway, roomData, "set_temp" to temp)

/**
 * 切换模式同时开机
 */
fun CoroutineScope.setMode(gateway: String, roomData: RoomData, mode: ModeType): Deferred<Unit> =
    control(gateway, roomData, "mode" to mode.typeCode, "power" to true)

/**
 * 主机设置 fan_speed，其他设备设置 fan_value
 */
fun CoroutineScope.setWindSpeed(gateway: String, roomData: RoomData, speed: Int, isMaster: Boolean): Deferred<Unit> =
    control(gateway, roomData, (if (isMaster) "fan_speed" else "fan_value") to speed)

/**
 * 定时，duration 为小时数
 */
fun CoroutineScope.setTimer(gateway: String, roomData: RoomData, on: Boolean, duration: Float): Deferred<Unit> =
    control(gateway, roomData, "timer_status" to on, "duration" to duration)

/**
 * new_fan carries roomData.freshAir, which the caller updates first, as with setPower.
 */
fun CoroutineScope.setFreshAir(gateway: String, roomData: RoomData): Deferred<Unit> =
    control(gateway, roomData, "new_fan" to roomData.freshAir)

fun CoroutineScope.setSleep(gateway: String, roomData: RoomData): Deferred<Unit> =
    control(gateway, roomData, "sleep_mode" to roomData.sleepMode)
