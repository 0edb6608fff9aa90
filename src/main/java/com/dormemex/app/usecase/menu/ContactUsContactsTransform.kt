/*
 * Feeds each upstream response through ContactUsContactsCollector into this collector, so failures
 * are thrown out of collect.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.contact_us_model.ContactUsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ContactUsModel>.collectContactUsContacts(flow: Flow<Any>) = flow.collect(ContactUsContactsCollector(this))
