/*
 * Declares the alert, notification history, service period and power usage calls. Each returns a
 * Single of Either, with DataError on the Left and the response model on the Right. Most writes
 * return GeneralResponse. Service request, usage and billing deletes reuse the model of the
 * matching save, while the outage and demand deletes take their own models.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.AccountAlertsResponse
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.NotificationHistoryResponse
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.RequestDeleteDemandAlert
import com.fentera.apollo.models.RequestDemandAlert
import com.fentera.apollo.models.RequestOutageAlert
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SaveBillingAlertModel
import com.fentera.apollo.models.SaveMPUThresholdModel
import com.fentera.apollo.models.SaveOutageAlertModel
import com.fentera.apollo.models.SaveServiceRequestAlertModel
import com.fentera.apollo.models.SaveUsageAlertModel
import com.fentera.apollo.models.ServicePeriodResponse
import io.reactivex.Single

interface AlertsDataStore {
    /**
     * All four identifiers are required, and none is nullable in the signature.
     */
    fun getAccountAlerts(accountNumber : String,opCo: String,customerNo: String, premiseNo : String): Single<Either<DataError, AccountAlertsResponse>>
    fun saveMpuThresholdValue(saveMPUThresholdModel : SaveMPUThresholdModel): Single<Either<DataError, GeneralResponse>>
    fun saveServiceRequestAlert(saveServiceAlertModel : SaveServiceRequestAlertModel): Single<Either<DataError, GeneralResponse>>
    fun deleteServiceRequestAlert(saveServiceAlertModel : SaveServiceRequestAlertModel): Single<Either<DataError, GeneralResponse>>
    fun saveUsageAlert(saveUsageAlertModel : SaveUsageAlertModel): Single<Either<DataError, GeneralResponse>>
    fun deleteUsageAlert(saveUsageAlertModel : SaveUsageAlertModel): Single<Either<DataError, GeneralResponse>>
    /**
     * This is the only write here whose result is ResponseModel<Boolean> rather than
     * GeneralResponse, so callers unwrap a different type.
     */
    fun addEditOutageAlert(requestOutageAlert : RequestOutageAlert):
            Single<Either<DataError, ResponseModel<Boolean>>>
    fun deleteOutageAlert(saveOutageAlertModel : SaveOutageAlertModel): Single<Either<DataError, GeneralResponse>>
    /**
     * Keyed only by programId, with no account number.
     */
    fun getNotificationHistory(programId : String): Single<Either<DataError, NotificationHistoryResponse>>
    /**
     * endDate comes before startDate, which is the reverse of getDailyPowerUsage, so positional
     * arguments must follow this order.
     */
    fun getServicePeriod(accountNumber : String, endDate : String, startDate : String): Single<Either<DataError, ServicePeriodResponse>>
    fun getDailyPowerUsage(accountNumber : String,startDate : String, endDate : String,  opCo : String, servicePointNumber : String ): Single<Either<DataError, PowerUsageResponse>>
    /**
     * The write takes RequestDemandAlert, but deleteDemandAlert takes the separate
     * RequestDeleteDemandAlert.
     */
    fun addEditDemandAlert(requestDemandAlert: RequestDemandAlert): Single<Either<DataError, GeneralResponse>>
    fun deleteDemandAlert(requestDeleteDemandAlert : RequestDeleteDemandAlert): Single<Either<DataError, GeneralResponse>>
    fun addBillingPaymentAlert(saveBillingAlertModel : SaveBillingAlertModel): Single<Either<DataError, GeneralResponse>>
    fun deleteBillingAlert(saveBillingAlertModel : SaveBillingAlertModel): Single<Either<DataError, GeneralResponse>>
}
