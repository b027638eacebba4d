/*
 * Nullable holder for one task-balance entry: id, icon, title, url, points and screenNo, all
 * strings.
 */
package com.vallaren.unlimited.earnmoney.Models

class TaskbalanceModel{
    var id: String? = null
    var icon: String? = null
    var title: String? = null
    var url: String? = null
    var points: String? = null
    var screenNo: String? = null
}
