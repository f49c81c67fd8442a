/*
 * Gives the alert settings a data store backed by one AlertsService, whose methods carry the same
 * names and take the arguments in the same order as here. The class keeps no state besides that
 * service, so calls can come in any order and each makes one service call. Single.map runs only on
 * success, so an error signalled by the service Single skips dataModel and reaches the subscriber
 * unchanged.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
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
import com.fentera.apollo.service.AlertsService
import io.reactivex.Single

/**
 * Forwards each call to AlertsService and maps the reply through dataModel.
 */
class AlertsDataStoreImpl(private val service: AlertsService) : AlertsDataStore {

    /**
     * Four plain Strings are forwarded in the same order, so a swap at the call site still
     * compiles.
     */
    override fun getAccountAlerts(accountNumber: String, opCo: String, customerNo: String, premiseNo: String): Single<Either<DataError, AccountAlertsResponse>> =
        service.getAccountAlerts(accountNumber, opCo, customerNo, premiseNo).map { it.dataModel }

    override fun saveMpuThresholdValue(saveMPUThresholdModel: SaveMPUThresholdModel): Single<Either<DataError, GeneralResponse>> =
        service.saveMpuThresholdValue(saveMPUThresholdModel).map { it.dataModel }

    override fun saveServiceRequestAlert(saveServiceAlertModel: SaveServiceRequestAlertModel): Single<Either<DataError, GeneralResponse>> =
        service.saveServiceRequestAlert(saveServiceAlertModel).map { it.dataModel }

    /**
     * Deleting takes the same SaveServiceRequestAlertModel as saving; only the service method
     * chosen differs.
     */
    override fun deleteServiceRequestAlert(saveServiceAlertModel: SaveServiceRequestAlertModel): Single<Either<DataError, GeneralResponse>> =
        service.deleteServiceRequestAlert(saveServiceAlertModel).map { it.dataModel }

    override fun saveUsageAlert(saveUsageAlertModel: SaveUsageAlertModel): Single<Either<DataError, GeneralResponse>> =
        service.saveUsageAlert(saveUsageAlertModel).map { it.dataModel }

    /**
     * As with service-request alerts, delete reuses SaveUsageAlertModel.
     */
    override fun deleteUsageAlert(saveUsageAlertModel: SaveUsageAlertModel): Single<Either<DataError, GeneralResponse>> =
        service.deleteUsageAlert(saveUsageAlertModel).map { it.dataModel }

    /**
     * The only call here whose answer is ResponseModel<Boolean> rather than GeneralResponse or a
     * read model.
     */
    override fun addEditOutageAlert(requestOutageAlert: RequestOutageAlert): Single<Either<DataError, ResponseModel<Boolean>>> =
        service.addEditOutageAlert(requestOutageAlert).map { it.dataModel }

    /**
     * Outage alerts are added or edited with RequestOutageAlert but deleted with
     * SaveOutageAlertModel, so the two calls need different request objects.
     */
    override fun deleteOutageAlert(saveOutageAlertModel: SaveOutageAlertModel): Single<Either<DataError, GeneralResponse>> =
        service.deleteOutageAlert(saveOutageAlertModel).map { it.dataModel }

    override fun getNotificationHistory(programId: String): Single<Either<DataError, NotificationHistoryResponse>> =
        service.getNotificationHistory(programId).map { it.dataModel }

    /**
     * endDate is passed before startDate, matching the service signature as called here.
     */
    override fun getServicePeriod(accountNumber: String, endDate: String, startDate: String): Single<Either<DataError, ServicePeriodResponse>> =
        service.getServicePeriod(accountNumber, endDate, startDate).map { it.dataModel }

    /**
     * Here startDate comes before endDate, the opposite of getServicePeriod.
     */
    override fun getDailyPowerUsage(accountNumber: String, startDate: String, endDate: String, opCo: String, servicePointNumber: String): Single<Either<DataError, PowerUsageResponse>> =
        service.getDailyPowerUsage(accountNumber, startDate, endDate, opCo, servicePointNumber).map { it.dataModel }

    override fun addEditDemandAlert(requestDemandAlert: RequestDemandAlert): Single<Either<DataError, GeneralResponse>> =
        service.addEditDemandAlert(requestDemandAlert).map { it.dataModel }

    /**
     * Demand alerts use a separate RequestDeleteDemandAlert for deletion, unlike the billing and
     * usage pairs.
     */
    override fun deleteDemandAlert(requestDeleteDemandAlert: RequestDeleteDemandAlert): Single<Either<DataError, GeneralResponse>> =
        service.deleteDemandAlert(requestDeleteDemandAlert).map { it.dataModel }

    override fun addBillingPaymentAlert(saveBillingAlertModel: SaveBillingAlertModel): Single<Either<DataError, GeneralResponse>> =
        service.addBillingPaymentAlert(saveBillingAlertModel).map { it.dataModel }

    /**
     * Deletes with the same SaveBillingAlertModel type that addBillingPaymentAlert sends.
     */
    override fun deleteBillingAlert(saveBillingAlertModel: SaveBillingAlertModel): Single<Either<DataError, GeneralResponse>> =
        service.deleteBillingAlert(saveBillingAlertModel).map { it.dataModel }
}
