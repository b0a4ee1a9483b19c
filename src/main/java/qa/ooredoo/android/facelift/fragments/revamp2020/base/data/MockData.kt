/*
 * Defines top-level, read-only String constants, each holding one JSON document shaped like a
 * server response body. They are written as raw string literals, so quotes and backslashes reach
 * the JSON parser unchanged. Seven of the nine share an envelope of result, operationResult,
 * operationCode, hasAlert and alertMessage; nojoomConsumeOffer keeps only result, hasAlert and
 * alertMessage, and checkOfferAvailability has none of them. All but one pass through trimIndent,
 * which drops a blank first and last line and the smallest common indent; nojoomConsumeOffer uses
 * trimMargin instead. Nothing here is mutable, so readers share no changing state and need no call
 * order.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.base.data

/**
 * A successful account-details body: one subscriber owns one account with three services. The
 * first two services carry one product each and the third carries three, and every product holds a
 * billingTariff made of a name, an ID and date text. Each lineServiceNumber repeats its
 * serviceNumber around an underscore, for example 55500001_55500001. Only the third service has
 * hasUsage false with isHomePlus true, and only the second has isFiveG true. The \n and \t escapes
 * in tncText, and the \n escapes in preConfirmationAnswer, parse to real line breaks and tabs.
 * Many fields are null, including token and every product's productName.
 */
val mockCustomerAccountDetailsResponse: String = """
    {
      "result": true,
      "operationResult": "Success",
      "operationCode": "000",
      "hasAlert": false,
      "alertMessage": "Success",
      "token": null,
      "subscriber": {
        "userID": "HOME2",
        "title": "Mr.",
        "firstName": "HOME2",
        "lastName": " ",
        "email": "user@mail.example",
        "city": "",
        "poBox": "",
        "primaryNumber": "55500001",
        "idType": "QID",
        "idNumber": "12345678901",
        "country": "",
        "userType": "RESIDENTIAL",
        "userNotificationFlag": "",
        "custType": null,
        "classification": "General Public",
        "customerRefNumber": "52357824",
        "password": "",
        "postalAddress": "",
        "onlineUser": false,
        "qodpbranding": "",
        "qodppreferredlocation": "",
        "qodppreferredplaceofinterest": "",
        "qodfirstLogin": false,
        "hasOtv": true,
        "qaStaffId": "",
        "companyName": null,
        "gender": null,
        "jobTitle": null,
        "jobFunction": null,
        "language": null,
        "industryType": null,
        "industrySize": null,
        "status": "Active",
        "userHash": null,
        "birthDate": null,
        "alNokhba": false,
        "verified": false,
        "homeNumber": null,
        "alternativeNumber": "55500002",
        "privilegeClubID": "",
        "qtelNumber": null,
        "isLoyaltyMember": null,
        "accounts": [
          {
            "prepaid": false,
            "accountNumber": "1013235648",
            "status": "Active",
            "accountName": null,
            "serviceType": null,
            "creationDate": "2023-08-01",
            "customerClass": null,
            "classificationType": "RES",
            "billCycleCode": "2023-09-06",
            "services": [
              {
                "serviceId": "452",
                "balance": 0.0,
                "balanceValidity": null,
                "monthlyFee": null,
                "prepaid": false,
                "fullfillmentDate": null,
                "startDate": "2023-08-07",
                "status": "OK",
                "statusReason": null,
                "hasOffers": true,
                "serviceName": "Shahry Voice",
                "serviceNumber": "55500001",
                "is_eSIM": false,
                "lineServiceNumber": "55500001_55500001",
                "serviceDescription": null,
                "showDetails": true,
                "products": [
                  {
                    "shahry": true,
                    "productName": null,
                    "productId": "452",
                    "tags": null,
                    "order": 0,
                    "productFamilyId": 9,
                    "productSequence": 18,
                    "parentProductSequence": 0,
                    "description": null,
                    "iDDList": null,
                    "isIDDSet": null,
                    "availableTariffs": null,
                    "subscribedTariff": null,
                    "posibleGroups": null,
                    "subscriubedTariffs": null,
                    "productRenewalOptions": null,
                    "mainProduct": false,
                    "freezeSubscriptionCode": null,
                    "billingTariff": {
                      "tariffName": "Shahry+ Max",
                      "tariffID": "29281",
                      "tariffDate": "Fri Sep 01 00:00:00 AST 2023"
                    },
                    "tollFreeNumber": null
                  }
                ],
                "hasUsage": true,
                "maxCreditAllowance": null,
                "remainingCreditAllowance": null,
                "hasDynamicOffer": false,
                "touristSim": false,
                "poId": null,
                "pooId": null,
                "fiveGService": false,
                "tokenActive": false,
                "linkedUserQID": null,
                "isShahry2": false,
                "isFiveG": false,
                "isOoredooOneNG": false,
                "isHomePlus": false,
                "isBaytnaFamilyPlan": false,
                "isLineRemovedFromBaytna": false,
                "isOnFutureTermination": false
              },
              {
                "serviceId": "452",
                "balance": 0.0,
                "balanceValidity": null,
                "monthlyFee": null,
                "prepaid": false,
                "fullfillmentDate": null,
                "startDate": "2019-12-01",
                "status": "OK",
                "statusReason": null,
                "hasOffers": true,
                "serviceName": "Shahry Voice",
                "serviceNumber": "55500003",
                "is_eSIM": false,
                "lineServiceNumber": "55500003_55500003",
                "serviceDescription": null,
                "showDetails": true,
                "products": [
                  {
                    "shahry": true,
                    "productName": null,
                    "productId": "452",
                    "tags": null,
                    "order": 0,
                    "productFamilyId": 9,
                    "productSequence": 70,
                    "parentProductSequence": 0,
                    "description": null,
                    "iDDList": null,
                    "isIDDSet": null,
                    "availableTariffs": null,
                    "subscribedTariff": null,
                    "posibleGroups": null,
                    "subscriubedTariffs": null,
                    "productRenewalOptions": null,
                    "mainProduct": false,
                    "freezeSubscriptionCode": null,
                    "billingTariff": {
                      "tariffName": "Shahry 5G L",
                      "tariffID": "26564",
                      "tariffDate": "Fri Jan 31 00:00:00 AST 2020"
                    },
                    "tollFreeNumber": null
                  }
                ],
                "hasUsage": true,
                "maxCreditAllowance": null,
                "remainingCreditAllowance": null,
                "hasDynamicOffer": false,
                "touristSim": false,
                "poId": null,
                "pooId": null,
                "fiveGService": false,
                "tokenActive": false,
                "linkedUserQID": null,
                "isShahry2": false,
                "isFiveG": true,
                "isOoredooOneNG": false,
                "isHomePlus": false,
                "isBaytnaFamilyPlan": false,
                "isLineRemovedFromBaytna": false,
                "isOnFutureTermination": false
              },
              {
                "serviceId": "-222",
                "balance": 0.0,
                "balanceValidity": null,
                "monthlyFee": null,
                "prepaid": false,
                "fullfillmentDate": null,
                "startDate": null,
                "status": "OK",
                "statusReason": null,
                "hasOffers": true,
                "serviceName": "Home+",
                "serviceNumber": "44400004",
                "is_eSIM": false,
                "lineServiceNumber": "44400004_44400004",
                "serviceDescription": null,
                "showDetails": true,
                "products": [
                  {
                    "shahry": false,
                    "productName": null,
                    "productId": "2716",
                    "tags": null,
                    "order": 0,
                    "productFamilyId": 18,
                    "productSequence": 2,
                    "parentProductSequence": 0,
                    "description": null,
                    "iDDList": null,
                    "isIDDSet": null,
                    "availableTariffs": null,
                    "subscribedTariff": null,
                    "posibleGroups": null,
                    "subscriubedTariffs": null,
                    "productRenewalOptions": null,
                    "mainProduct": false,
                    "freezeSubscriptionCode": null,
                    "billingTariff": {
                      "tariffName": "Home+ Super Entertainment",
                      "tariffID": "29733",
                      "tariffDate": "Tue Aug 01 00:00:00 AST 2023"
                    },
                    "tollFreeNumber": null
                  },
                  {
                    "shahry": false,
                    "productName": null,
                    "productId": "1480",
                    "tags": null,
                    "order": 0,
                    "productFamilyId": 18,
                    "productSequence": 3,
                    "parentProductSequence": 0,
                    "description": null,
                    "iDDList": null,
                    "isIDDSet": null,
                    "availableTariffs": null,
                    "subscribedTariff": null,
                    "posibleGroups": null,
                    "subscriubedTariffs": null,
                    "productRenewalOptions": null,
                    "mainProduct": false,
                    "freezeSubscriptionCode": null,
                    "billingTariff": {
                      "tariffName": "Packaged  Landline",
                      "tariffID": "27525",
                      "tariffDate": "Tue Aug 01 00:00:00 AST 2023"
                    },
                    "tollFreeNumber": null
                  },
                  {
                    "shahry": false,
                    "productName": null,
                    "productId": "1499",
                    "tags": null,
                    "order": 0,
                    "productFamilyId": 18,
                    "productSequence": 4,
                    "parentProductSequence": 0,
                    "description": null,
                    "iDDList": null,
                    "isIDDSet": null,
                    "availableTariffs": null,
                    "subscribedTariff": null,
                    "posibleGroups": null,
                    "subscriubedTariffs": null,
                    "productRenewalOptions": null,
                    "mainProduct": false,
                    "freezeSubscriptionCode": null,
                    "billingTariff": {
                      "tariffName": "Broadband",
                      "tariffID": "27488",
                      "tariffDate": "Tue Aug 01 00:00:00 AST 2023"
                    },
                    "tollFreeNumber": null
                  }
                ],
                "hasUsage": false,
                "maxCreditAllowance": null,
                "remainingCreditAllowance": null,
                "hasDynamicOffer": false,
                "touristSim": false,
                "poId": null,
                "pooId": null,
                "fiveGService": false,
                "tokenActive": false,
                "linkedUserQID": null,
                "isShahry2": false,
                "isFiveG": false,
                "isOoredooOneNG": true,
                "isHomePlus": true,
                "isBaytnaFamilyPlan": false,
                "isLineRemovedFromBaytna": false,
                "isOnFutureTermination": false
              }
            ],
            "billInquiry": null,
            "familyPlan": false
          }
        ],
        "prefPhoneNo": null,
        "allAccountsCount": null,
        "allAccountsBill": null,
        "confirmServiceList": true,
        "b2BDocument": null,
        "contactInfo": {
          "primaryEmail": "user@mail.example",
          "primaryContactNumber": "55500002",
          "secondaryEmail": null,
          "secondaryContactNumber": null,
          "crmPrimaryEmail": "user@mail.example",
          "isPrimaryEmailVerified": false,
          "isUpdateRequired": false,
          "isDetailsOutdated": false,
          "isRequiredChangePassword": false,
          "isPrimaryNumberAvailable": true
        },
        "pushNotificationReadStatus": true,
        "userCategoryForTheme": null,
        "nojoomInfo": null,
        "lmsMembershipId": null,
        "qaStaffAccount": null,
        "deleteAccount": {
          "iOSDelete": true,
          "androidDelete": false,
          "title": "Why do you want to delete your log-in account?",
          "description": "We are sorry to hear that you want to delete your login account. We are continuously working on improving our App and website. If you are facing any difficulties, we may be able to help you.",
          "questions": [
            "I want to change my user name",
            "Privacy concerns",
            "Technical issues",
            "Others"
          ],
          "tncText": "By clicking “I agree,” you agree to the following:\n•\tYou confirm the deletion of your online account, which includes only your online profile information, user name, and password.\n•\tThis does not constitute a request for deletion of your personal data under applicable privacy law.\n•\tDeleting your online account will not affect Ooredoo’s storage of any other relevant personal data or the provision of any Ooredoo services to which you have subscribed.\n•\tYou represent that you have the authority to delete this online account, and agree to indemnify Ooredoo against all losses it may incur as a result of unauthorized account deletion.",
          "preConfirmationTitle": "Confirm Account Deletion",
          "preConfirmationDescription": "We hate to see you go!",
          "preConfirmationQuestion": "What happens when you delete your log-in account",
          "preConfirmationAnswer": "You will be unable to use your account user name and password through the App or web selfcare portal\nYou will be unable to view and manage your Ooredoo services online\nYou will need to register again to create a new log-in account\nYou will not be eligible for any online only offers/promotions\nYou can continue to log into the App with an OTP from any of your Ooredoo mobile numbers"
        }
      },
      "openAccountDashboard": true,
      "authenticatedSubscriber": null
    }
""".trimIndent()

/**
 * An unauthorized reply: result is false and hasAlert is true, but alertMessage is empty, so
 * anything showing the alert text gets an empty string. The "UnAuthorized-Android" marker sits in
 * operationCode. operationResult is "000", the same value the successful initiatePaymentResponse
 * uses, so only operationCode tells the two apart. The closing brace shares the last field's line,
 * so trimIndent drops only the blank first line, and the lines have no indent to strip.
 */
val unAuthorizedResponse: String = """
{
"result": false,
"operationResult": "000",
"operationCode": "UnAuthorized-Android",
"hasAlert": true,
"alertMessage": ""}""".trimIndent()

/**
 * A change-plan reply that asks for a PIN. result is true while operationResult is "FAILED" and
 * operationCode is "100", so a check on result alone treats it like the successful bodies. Because
 * raw strings keep backslashes, referenceNumber reaches the parser as \"242423424\". It parses to
 * an 11-character string: the nine digits plus a quote mark at each end.
 */
val submitChangePlanBaytnaMsResponse: String = """
{
  "result": true,
  "operationResult": "FAILED",
  "operationCode": "100",
  "hasAlert": false,
  "alertMessage": "We have sent a 4-digit PIN to name@mail.com Please enter here to continue",
  "referenceNumber": "\"242423424\""
}
""".trimIndent()


/**
 * Same fields and codes as submitChangePlanBaytnaMsResponse, with the same quoted referenceNumber.
 * Only alertMessage differs, here reporting a wrong PIN. Since operationResult and operationCode
 * match, the PIN prompt and the wrong-PIN reply can be told apart only by their message text.
 */
val submitChangePlanMsResponse: String = """
{
  "result": true,
  "operationResult": "FAILED",
  "operationCode": "100",
  "hasAlert": false,
  "alertMessage": "Pin number wrong",
  "referenceNumber": "\"242423424\""
}
""".trimIndent()


/**
 * A benefit-consumption reply with no operationResult or operationCode. transactionId 8782321253
 * is larger than the 32-bit Int maximum of 2147483647, so it fits only a Long or a wider number
 * type. consumptionCode is a bare number and consumptionDate is plain text. trimMargin, with its
 * default "|" prefix, finds no line starting with that prefix, and neither the first nor the last
 * line is blank, so the text stays exactly as written. With no declared type, the val is inferred
 * as String.
 */
val nojoomConsumeOffer = """{
  "result": true,
  "hasAlert": false,
  "alertMessage": "",
  "transactionId": 8782321253,
  "benefitCategory": "VIP_VALET_PASS",
  "benefitTypeName": "Vip Valet Pass",
  "consumptionCode": 5824,
  "consumptionDate": "01 Aug 2025"
}""".trimMargin()


/**
 * A provisioning reply with the same shape as the change-plan replies, but its operationCode is
 * "1006" instead of "100". Code keyed on the operation code can therefore route it separately,
 * while result stays true and operationResult stays "FAILED". The alertMessage holds a PIN prompt
 * with a masked number, and referenceNumber again parses to the digits wrapped in quote marks.
 */
val provisionOoredooOneNGResoponse="""
{
  "result": true,
  "operationResult": "FAILED",
  "operationCode": "1006",
  "hasAlert": false,
  "alertMessage": "We have sent a 4-digit PIN to 056XXXXXXXXX Please enter here to continue",
  "referenceNumber": "\"242423424\""
}
""".trimIndent()

/**
 * A payment-start reply. The redirect address and beCode "000" sit inside the nested
 * initiatedPayment object, followed by gifter flags, a gameInfo block and a promo block, with the
 * envelope fields last. The escaped quotes in gameSubText parse to plain quote marks in the text.
 * Both promo image fields read "\"\"" in the source, which parses to a two-character string of two
 * quote marks rather than an empty string, so an emptiness check on them returns false. hasAlert
 * is true alongside a success-style alertMessage.
 */
val initiatePaymentResponse = """
    {
      "initiatedPayment": {
        "migsURL": "https://pay.telco.example/u2pgw/qpayment/?pgeAction=BANKFORM&merchantReference=MPRTLQ1709444113135&language=En",
        "beCode": "000"
      },
      "invokeGifter": true,
      "gifterEventId": "PURCHASE",
      "gameInfo": {
        "gameText": "You earned a game to play!",
        "gameSubText": "Your Transactions is done successfully and you earned a game to play, visit the Goodies section then \"Ooredoo Fun\"",
        "gameImage": "https://www.telco.example/web/en/"
      },
      "promo": {
        "title": "You got a 1 GB Local Data gift!",
        "linkText": "Redeem Now!",
        "image": "\"\"",
        "successImage": "\"\""
      },
      "result": true,
      "operationResult": "000",
      "operationCode": "TIBCO-000",
      "hasAlert": true,
      "alertMessage": "Initiate payment ok"
    }
""".trimIndent()

/**
 * An offer-eligibility reply with no envelope fields: isEligible is false while isOfferEnabled is
 * true, voucherCode is an empty string, and ctaList holds exactly one call-to-action entry. Its
 * ctaText contains an escaped quote that parses to a single quote mark inside the first word.
 * ctaDescription carries the ineligibility text that goes with isEligible false.
 */
val checkOfferAvailability = """
    {
      "isEligible": false,
      "isOfferEnabled": true,
      "voucherCode": "",
      "ctaList": [
        {
          "ctaLink": "https://www.telco.example/topup",
          "ctaText": "Rec\"charge Now",
          "ctaDescription": "You are not eligible for Suhoor Night Data offer."
        }
      ]
    }
""".trimIndent()

/**
 * A reward-redeem reply where verified is false but result is true, and operationResult and
 * operationCode hold the same text. Its alertMessage mixes two escape forms. Each \\t or \\n in
 * the raw source reaches the parser as an escaped backslash, so it parses to a literal backslash
 * followed by t or n, while each lone \n parses to a real line break. For example, the closing
 * \\n\\n\\n parses to six visible characters, not three line breaks. The <email> token stays as
 * literal text, and returnUrl parses to an address wrapped in quote marks.
 */
val redeemRewardRechargeResponse = """
{
  "verified": false,
  "result": true,
  "operationResult": "VerifyPin.result204",
  "operationCode": "VerifyPin.result204",
  "hasAlert": false,
  "alertMessage": "•\\tYou are active on beIN Connect service already,\\n•\\tTo stream all the beIN channels on your mobile, you need to open the beIN\n Connect mobile app and click on the Ooredoo icon.\\n•\\tThe registered email address for beIN Connect service is <email>. \\n•\\tTo change the registered email address – kindly unsubscribe from the beIN Connect service here and restart the subscription journey\n with a new email ID in the Ooredoo mobile app.\\n\\n\\n",
  "returnUrl": "\"https://apps.apple.com/qa/app/bein-connect-mena/id784542009\""
}
""".trimIndent()
