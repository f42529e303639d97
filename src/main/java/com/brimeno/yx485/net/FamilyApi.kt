/*
 * Family endpoints as CoroutineScope extensions that return Deferred results. Several paths carry
 * the record id, so a null id becomes the text null in the URL. getFamilyData reads the selected
 * family id when it is called, not when it is declared. updateFamilyData sends netJson's encoding
 * of the whole object, which includes default-valued fields.
 */
package com.brimeno.yx485.net

import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.FamilyData
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 家庭详情（含房间），默认取当前选中的家庭
 */
fun CoroutineScope.getFamilyData(recordId: String? = LocalData.selFamilyId.value): Deferred<FamilyData> =
    Get("homes/$recordId")

/**
 * 家庭列表
 * @param isAdmin true 只取自己管理的家庭
 */
fun CoroutineScope.getAllFamilyData(isAdmin: Boolean): Deferred<List<FamilyData>> =
    Get("homes") {
        param("q", "list")
        // The flag travels as a number: isAdmin false gives is_admin=0, and true gives 1.
        param("is_admin", if (isAdmin) 1 else 0)
    }

/**
 * 设为默认家庭
 */
fun CoroutineScope.setDefaultFamily(recordId: String?): Deferred<Unit> = Put("family_members/default/$recordId")

/**
 * 新建家庭
 */
fun CoroutineScope.addFamily(name: String, isDefault: Boolean): Deferred<Unit> =
    Post("homes") { json("name" to name, "is_default" to isDefault) }

/**
 * 删除家庭
 */
fun CoroutineScope.deleteFamily(recordId: String): Deferred<Unit> = Delete("homes/$recordId")

/**
 * 修改家庭信息，发送整个 FamilyData
 */
fun CoroutineScope.updateFamilyData(familyData: FamilyData): Deferred<Unit> =
    Put("homes/${familyData.recordId}") { json(netJson.encodeToString(FamilyData.serializer(), familyData)) }

/**
 * 邀请成员
 */
fun CoroutineScope.inviteMember(familyData: FamilyData?, phone: String): Deferred<Unit> =
    Post("family_members/invite") { json("home_id" to familyData?.recordId, "phone" to phone) }
