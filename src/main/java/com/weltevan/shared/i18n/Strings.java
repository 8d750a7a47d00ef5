/*
 * Maps a language to one shared set of user-visible texts, and turns server-style codes into
 * texts. The static of method picks a subclass instance by the Lang constant's ordinal. Callers
 * then read labels through its getters, or pass a ticket category key to category, an error code
 * to error, or a gift-code redeem code to redeemError. The final category and error methods only
 * route each key to a getter, so the wording comes from the language subclass while the mapping
 * stays the same for every language. Thirteen plain getters and redeemError carry English defaults
 * that a subclass may override, and every abstract getter must be supplied by each concrete
 * subclass.
 */
package com.weltevan.shared.i18n;

import kotlin.NoWhenBranchMatchedException;

/**
 * Every user-visible string the app shows. Each language provides its own
 * subclass; a few strings have an English default here.
 */
public abstract class Strings {
    /** Strings for the given language, picked by its position in {@link Lang}. */
    public static Strings of(Lang lang) {
        // Picks by ordinal, so reordering or inserting Lang constants changes which instance each
        // language gets. A null lang throws NullPointerException. Ordinals past 5 fall to the
        // default, which throws.
        switch (lang.ordinal()) {
            // Ordinal 0 is the first declared Lang constant. For example, a constant declared
            // third has ordinal 2 and gets TjStrings.INSTANCE. Each branch reads a static INSTANCE
            // field instead of constructing an object, so repeated calls for one language hand
            // back the same reference.
            case 0:
                return EnStrings.INSTANCE;
            case 1:
                return FaStrings.INSTANCE;
            case 2:
                return TjStrings.INSTANCE;
            case 3:
                return UrStrings.INSTANCE;
            case 4:
                return RuStrings.INSTANCE;
            case 5:
                return ArStrings.INSTANCE;
            default:
                // Because this throws rather than falling back to English, adding a seventh Lang
                // constant without a matching case here makes every of call for that constant fail
                // at run time.
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Label for a ticket category key; unknown keys fall back to "general". */
    public final String category(String key) {
        // A String switch compares by hashCode and then equals, so matching is exact and
        // case-sensitive. "technical" gives getCatTechnical(), while "Technical", "" or any other
        // key gives getCatGeneral(). A null key throws NullPointerException here because a string
        // switch dereferences its argument. The method is final, so subclasses change the wording
        // but never the routing.
        switch (key) {
            case "technical":
                return getCatTechnical();
            case "other":
                return getCatOther();
            case "billing":
                return getCatBilling();
            default:
                // There is no "general" case. That label is reached only through this default, so
                // the key "general" and an unrecognised key produce the same text.
                return getCatGeneral();
        }
    }

    /** Message for an error code; null or unknown codes get the generic message. */
    public final String error(String code) {
        // The null check must stay ahead of the switch, because a string switch on null throws
        // NullPointerException. With the check in place, error(null) skips straight to
        // getErrUnknown().
        if (code != null) {
            // Several codes share one getter, so callers cannot recover the code from the text.
            // "session_revoked" and "unauthorized" both give getErrUnauthorized(), "device_in_use"
            // and "device_limit" both give getErrDeviceLimit(), "bad_request" reuses
            // getErrServer(), and "tls_error" reuses getErrNetwork(). Every label is distinct, so
            // the order of the cases has no effect on the result.
            switch (code) {
                case "killswitch_blocked":
                    return getErrKillSwitchBlocked();
                case "server_error":
                    return getErrServer();
                case "email_invalid":
                    return getErrEmailInvalid();
                case "wiresock_failed":
                    return getErrWiresockFailed();
                case "no_traffic":
                    return getErrNoTraffic();
                case "location_paid":
                    return getErrLocationPaid();
                case "session_revoked":
                    return getErrUnauthorized();
                case "bad_config":
                    return getErrBadConfig();
                case "update_failed":
                    // Update codes route to getters without the Err prefix: "update_failed",
                    // "update_corrupt" and "update_permission" read getUpdateFailed(),
                    // getUpdateCorrupt() and getUpdateAllowInstall().
                    return getUpdateFailed();
                case "ticket_limit":
                    return getErrTicketLimit();
                case "handshake_timeout":
                    return getErrHandshake();
                case "totp_invalid":
                    return getErrTotpInvalid();
                case "core_missing":
                    return getErrCoreMissing();
                case "rate_limited":
                    return getErrRateLimited();
                case "wiresock_missing":
                    return getErrWiresockMissing();
                case "subscription_inactive":
                    return getErrSubscription();
                case "location_unavailable":
                    return getErrLocationUnavailable();
                case "free_disabled":
                    return getErrFreeDisabled();
                case "gateway_error":
                    return getErrGateway();
                case "ikev2_android":
                    return getErrIkev2Android();
                case "timeout":
                    return getErrTimeout();
                case "device_in_use":
                    return getErrDeviceLimit();
                case "auth_failed":
                    return getErrAuthFailed();
                case "killswitch_failed":
                    return getErrKillSwitchFailed();
                case "ticket_closed":
                    return getErrTicketClosed();
                case "core_failed":
                    // Four core codes, "core_failed", "core_stopped", "core_timeout" and
                    // "core_unreachable", all collapse into getErrFreeRoute(), while
                    // "core_missing" keeps its own getErrCoreMissing().
                    return getErrFreeRoute();
                case "registration_closed":
                    return getErrRegistrationClosed();
                case "network_error":
                    return getErrNetwork();
                case "qr_invalid":
                    return getErrQrInvalid();
                case "device_limit":
                    return getErrDeviceLimit();
                case "user_exists":
                    return getErrUserExists();
                case "core_stopped":
                    return getErrFreeRoute();
                case "ticket_invalid":
                    return getErrTicketInvalid();
                case "update_corrupt":
                    return getUpdateCorrupt();
                case "ras_failed":
                    return getErrRas();
                case "unsupported":
                    return getErrUnsupported();
                case "username_invalid":
                    return getErrUsernameInvalid();
                case "method_unavailable":
                    return getErrMethodUnavailable();
                case "core_timeout":
                    return getErrFreeRoute();
                case "maintenance":
                    return getErrMaintenance();
                case "user_disabled":
                    return getErrUserDisabled();
                case "permission_denied":
                    return getErrPermission();
                case "service_down":
                    // This is the other code answered by a getter without the Err prefix.
                    return getServiceDown();
                case "password_weak":
                    return getErrPasswordWeak();
                case "invalid_credentials":
                    return getErrInvalidCredentials();
                case "wrong_password":
                    return getErrWrongPassword();
                case "dns_failed":
                    return getErrDns();
                case "unauthorized":
                    return getErrUnauthorized();
                case "connect_failed":
                    return getErrConnectFailed();
                case "connection_lost":
                    return getErrConnectionLost();
                case "order_locked":
                    return getErrOrderLocked();
                case "engine_error":
                    return getErrEngine();
                case "bad_request":
                    return getErrServer();
                case "receipt_missing":
                    return getErrReceiptMissing();
                case "plan_unavailable":
                    return getErrPlanUnavailable();
                case "not_found":
                    return getErrNotFound();
                case "resolve_failed":
                    return getErrResolve();
                case "tun_failed":
                    return getErrTun();
                case "tls_error":
                    return getErrNetwork();
                case "update_permission":
                    return getUpdateAllowInstall();
                case "core_unreachable":
                    return getErrFreeRoute();
                default:
                    // Breaking out instead of returning lets unmatched codes reach the same final
                    // return as a null code, so the method has one fallback path.
                    break;
            }
        }
        // For example, error("Server_Error") fails the case-sensitive match, breaks out of the
        // switch, and lands here with the generic message, exactly as error(null) does.
        return getErrUnknown();
    }

    /**
     * The concrete getters from here through getWebSection hold English defaults and are not
     * final. A language subclass can override any of them, and one that does not inherits the
     * English text.
     */
    public String getBackToSections() {
        return "All sections";
    }

    /**
     * This is a format pattern with one %d placeholder. String.format(getConnectionFmt(), 3) gives
     * "Connection 3", while passing a String argument to String.format for %d throws
     * IllegalFormatConversionException.
     */
    public String getConnectionFmt() {
        return "Connection %d";
    }

    public String getGameSection() {
        return "Game + DNS";
    }

    public String getGiftCodeApply() {
        return "Redeem";
    }

    public String getGiftCodeHint() {
        return "Enter the code";
    }

    public String getGiftCodeSuccess() {
        return "Code applied. The balance was updated.";
    }

    public String getNoInternet() {
        return "No internet connection. Turn on Wi-Fi or mobile data and try again.";
    }

    /**
     * The single %s placeholder accepts any argument. String.format(getRedeemOkFmt(), "50,000
     * Toman") gives "50,000 Toman was added to your wallet."
     */
    public String getRedeemOkFmt() {
        return "%s was added to your wallet.";
    }

    public String getSectionsTitle() {
        return "What do you need?";
    }

    /**
     * The currency word is written into this default text itself.
     * String.format(getWalletBalanceFmt(), "120,000") gives "Balance: 120,000 Toman".
     */
    public String getWalletBalanceFmt() {
        return "Balance: %s Toman";
    }

    public String getWalletPay() {
        return "Pay from wallet";
    }

    public String getWalletPayDesc() {
        return "Uses your balance; nothing goes through a gateway.";
    }

    public String getWebSection() {
        return "Web browsing";
    }

    /** Message for a gift-code redeem error code. */
    public String redeemError(String code) {
        // Unlike error, this method has no null check, so redeemError(null) throws
        // NullPointerException from the string switch. Matching is exact: "redeem_used" gives the
        // already-used text, while "REDEEM_USED" or "used" falls to the generic message. The
        // method is not final and returns literal English, so redeem messages in another language
        // come only from a subclass overriding it.
        switch (code) {
            case "redeem_not_found":
                return "This code does not exist.";
            case "redeem_not_yours":
                return "This code is not for this account.";
            case "redeem_finished":
                return "This code has been used up.";
            case "redeem_disabled":
                return "This code is switched off.";
            case "redeem_expired":
                return "This code has expired.";
            case "redeem_used":
                return "This code has already been used on this account.";
            default:
                break;
        }
        // Any code that matches no case, including the empty string, ends here with the generic
        // English message.
        return "The code could not be redeemed.";
    }

    /**
     * From here to the end every getter is abstract, so a concrete language subclass compiles only
     * if it implements each one. Adding a getter here means adding it to every concrete subclass.
     */
    public abstract String getAbout();

    public abstract String getAboutDesc();

    public abstract String getAboutFeatures();

    public abstract String getAboutInside();

    public abstract String getAccount();

    public abstract String getActivateDns();

    public abstract String getAdd();

    public abstract String getAddFavorite();

    public abstract String getAddSubLink();

    public abstract String getAdvanced();

    public abstract String getAgreeTermsPrefix();

    public abstract String getAiTag();

    public abstract String getAllowLan();

    public abstract String getAllowLanDesc();

    public abstract String getAppName();

    public abstract String getAppearance();

    public abstract String getAppsBypassCount();

    public abstract String getAttachReceipt();

    public abstract String getAutoConnect();

    public abstract String getAutoConnectDesc();

    public abstract String getAutoFallback();

    public abstract String getAutoFallbackDesc();

    public abstract String getAutoFastest();

    public abstract String getAutoFastestDesc();

    public abstract String getAutomatic();

    public abstract String getAutomaticDesc();

    public abstract String getBack();

    public abstract String getBadgeBest();

    public abstract String getBadgeNew();

    public abstract String getBadgePopular();

    public abstract String getBankLabel();

    public abstract String getBuy();

    public abstract String getBuyOnTelegram();

    public abstract String getBypassIran();

    public abstract String getBypassIranDesc();

    public abstract String getCameraPermissionNeeded();

    public abstract String getCancel();

    public abstract String getCancelOrder();

    public abstract String getCardHolderLabel();

    public abstract String getCardLast4();

    public abstract String getCardNumberLabel();

    public abstract String getCardSteps();

    public abstract String getCardTransferTitle();

    /**
     * These four getCat getters are what category reads: getCatTechnical, getCatOther and
     * getCatBilling for their exact keys, and getCatGeneral for every other key.
     */
    public abstract String getCatBilling();

    public abstract String getCatGeneral();

    public abstract String getCatOther();

    public abstract String getCatTechnical();

    public abstract String getChangePassword();

    public abstract String getCheckForUpdates();

    public abstract String getCheckingPayment();

    public abstract String getChooseCoin();

    public abstract String getChooseLanguage();

    public abstract String getChooseLanguageHint();

    public abstract String getChooseLocation();

    public abstract String getChoosePayment();

    public abstract String getChooseQrImage();

    public abstract String getClearLogs();

    public abstract String getClose();

    /**
     * Like the concrete Fmt defaults above, whose %d and %s placeholders a formatter fills, each
     * Fmt getter's translation should keep the same number and kinds of placeholders. Otherwise a
     * format call with the caller's arguments substitutes wrongly or throws.
     */
    public abstract String getCloseInFmt();

    public abstract String getCloseTicket();

    public abstract String getCodeOrPassword();

    public abstract String getConfirmPassword();

    public abstract String getConnect();

    public abstract String getConnectionLogs();

    public abstract String getConnectionSection();

    public abstract String getCopied();

    public abstract String getCopy();

    public abstract String getCopyLogs();

    public abstract String getCreateFreeAccount();

    public abstract String getCurrentPassword();

    public abstract String getCurrentPlan();

    public abstract String getCustomDns();

    public abstract String getDataUsed();

    public abstract String getDataUsedFmt();

    public abstract String getDaysFmt();

    public abstract String getDaysLeftFmt();

    public abstract String getDeactivateDns();

    /**
     * getDeviceInUseMsgFmt and getDeviceInUseTitle are separate from getErrDeviceLimit, which
     * error returns for the "device_in_use" code, so changing one does not change the other.
     */
    public abstract String getDeviceInUseMsgFmt();

    public abstract String getDeviceInUseTitle();

    public abstract String getDevicesLabel();

    public abstract String getDisable();

    public abstract String getDisconnect();

    public abstract String getDiscountHint();

    public abstract String getDismiss();

    public abstract String getDnsActive();

    public abstract String getDnsFreeForAll();

    public abstract String getDnsInvalid();

    public abstract String getDnsSubtitle();

    public abstract String getDnsTitle();

    public abstract String getDone();

    public abstract String getDownload();

    public abstract String getDownloading();

    public abstract String getEmailOptional();

    public abstract String getEnable();

    /**
     * Every getErr getter from here to getErrWrongPassword is reached through error. Each
     * translation decides the wording, while error fixes which codes map to it.
     */
    public abstract String getErrAuthFailed();

    public abstract String getErrBadConfig();

    public abstract String getErrConnectFailed();

    public abstract String getErrConnectionLost();

    public abstract String getErrCoreMissing();

    /**
     * Shared by the "device_in_use" and "device_limit" codes in error.
     */
    public abstract String getErrDeviceLimit();

    public abstract String getErrDns();

    public abstract String getErrEmailInvalid();

    public abstract String getErrEngine();

    public abstract String getErrFreeDisabled();

    /**
     * This is the shared text for four distinct core codes in error, so its wording has to fit a
     * failure, a stop, a timeout and an unreachable core alike.
     */
    public abstract String getErrFreeRoute();

    public abstract String getErrGateway();

    public abstract String getErrHandshake();

    public abstract String getErrIkev2Android();

    public abstract String getErrInvalidCredentials();

    public abstract String getErrKillSwitchBlocked();

    public abstract String getErrKillSwitchFailed();

    public abstract String getErrLocationPaid();

    public abstract String getErrLocationUnavailable();

    public abstract String getErrMaintenance();

    public abstract String getErrMethodUnavailable();

    /**
     * Reached from both "network_error" and "tls_error" in error.
     */
    public abstract String getErrNetwork();

    public abstract String getErrNoTraffic();

    public abstract String getErrNotFound();

    public abstract String getErrOrderLocked();

    public abstract String getErrPasswordWeak();

    public abstract String getErrPermission();

    public abstract String getErrPlanUnavailable();

    public abstract String getErrQrInvalid();

    public abstract String getErrRas();

    public abstract String getErrRateLimited();

    public abstract String getErrReceiptMissing();

    public abstract String getErrRegistrationClosed();

    public abstract String getErrResolve();

    /**
     * Reached from both "server_error" and "bad_request" in error.
     */
    public abstract String getErrServer();

    public abstract String getErrSubscription();

    public abstract String getErrTicketClosed();

    public abstract String getErrTicketInvalid();

    public abstract String getErrTicketLimit();

    public abstract String getErrTimeout();

    public abstract String getErrTotpInvalid();

    public abstract String getErrTun();

    /**
     * Reached from both "unauthorized" and "session_revoked" in error.
     */
    public abstract String getErrUnauthorized();

    /**
     * This is error's fallback, returned for null and for any code that matches none of its cases.
     */
    public abstract String getErrUnknown();

    public abstract String getErrUnsupported();

    public abstract String getErrUserDisabled();

    public abstract String getErrUserExists();

    public abstract String getErrUsernameInvalid();

    public abstract String getErrWiresockFailed();

    public abstract String getErrWiresockMissing();

    public abstract String getErrWrongPassword();

    public abstract String getExitCountry();

    public abstract String getExitCountryDesc();

    public abstract String getExitCountrySetFmt();

    public abstract String getExitVia();

    public abstract String getExpires();

    public abstract String getExpiresIn();

    public abstract String getFavorites();

    public abstract String getFieldRequired();

    public abstract String getFindingFastest();

    public abstract String getForgotPasswordHint();

    public abstract String getFreeAccountNote();

    public abstract String getFreeBadge();

    public abstract String getFreeExitDesc();

    public abstract String getFreeExitTitle();

    public abstract String getFreeNetworkName();

    public abstract String getFreeRouteTitle();

    public abstract String getFreeSection();

    public abstract String getGamingTag();

    public abstract String getGroupServers();

    public abstract String getHalfPriceNote();

    public abstract String getHostedPayHint();

    public abstract String getIHavePaid();

    public abstract String getImageSaved();

    public abstract String getInbox();

    public abstract String getIncludes();

    public abstract String getInstalling();

    public abstract String getJitter();

    public abstract String getJoinTelegram();

    public abstract String getKillSwitch();

    public abstract String getKillSwitchDesc();

    public abstract String getLanguage();

    public abstract String getLastActive();

    public abstract String getLater();

    public abstract String getLegal();

    public abstract String getLicensesText();

    public abstract String getLocations();

    public abstract String getLoginCodeHint();

    public abstract String getMaintenanceTitle();

    public abstract String getMarkAllRead();

    public abstract String getMemberSince();

    public abstract String getMemoTag();

    public abstract String getMsFmt();

    public abstract String getMyPayments();

    public abstract String getNewPassword();

    public abstract String getNewTicket();

    public abstract String getNoExpiry();

    public abstract String getNoLogs();

    public abstract String getNoNotices();

    public abstract String getNoPlans();

    public abstract String getNoServers();

    public abstract String getNoTickets();

    public abstract String getNotConfirmedYet();

    public abstract String getNoteCancel();

    public abstract String getNoteConnect();

    public abstract String getNotificationChannel();

    public abstract String getNotificationConnectedFmt();

    public abstract String getNotificationConnecting();

    public abstract String getObfBalanced();

    public abstract String getObfLight();

    public abstract String getObfOff();

    public abstract String getObfStrong();

    public abstract String getObfuscationLabel();

    public abstract String getOfLabel();

    public abstract String getOff();

    public abstract String getOn();

    public abstract String getOpenLink();

    public abstract String getOpenPaymentPage();

    public abstract String getOpenSourceLicenses();

    public abstract String getOptional();

    public abstract String getOrderFmt();

    public abstract String getOrderTitle();

    public abstract String getOtherServers();

    public abstract String getPassword();

    public abstract String getPasswordChanged();

    public abstract String getPasswordsDontMatch();

    public abstract String getPaste();

    public abstract String getPasteLoginCode();

    public abstract String getPayAmount();

    public abstract String getPayCard();

    public abstract String getPayCardDesc();

    public abstract String getPayCrypto();

    public abstract String getPayCryptoDesc();

    public abstract String getPayOnline();

    public abstract String getPayOnlineDesc();

    public abstract String getPaymentDone();

    public abstract String getPhaseDone();

    public abstract String getPhaseDownload();

    public abstract String getPhasePing();

    public abstract String getPhaseUpload();

    public abstract String getPing();

    public abstract String getPingTimeout();

    public abstract String getPlans();

    public abstract String getPlansSubtitle();

    public abstract String getPremiumBadge();

    public abstract String getPremiumSection();

    public abstract String getPrimaryDns();

    public abstract String getProtection();

    public abstract String getProtectionAds();

    public abstract String getProtectionAdsDesc();

    public abstract String getProtectionFamily();

    public abstract String getProtectionFamilyDesc();

    public abstract String getProtectionOff();

    public abstract String getProtectionOffDesc();

    public abstract String getProtectionSection();

    public abstract String getProxyServerDesc();

    public abstract String getProxyServerLabel();

    public abstract String getPureBlack();

    public abstract String getPureBlackDesc();

    public abstract String getQrLoginHint();

    public abstract String getQrNotFound();

    public abstract String getReasonDepleted();

    public abstract String getReasonDisabled();

    public abstract String getReasonExpired();

    public abstract String getReasonMissing();

    public abstract String getReceiptAttached();

    public abstract String getReceiptSent();

    public abstract String getRecentTests();

    public abstract String getRecommended();

    public abstract String getRefresh();

    public abstract String getRemove();

    public abstract String getRemoveFavorite();

    public abstract String getRenewAction();

    public abstract String getRenewDataFmt();

    public abstract String getRenewDaysFmt();

    public abstract String getRenewTitle();

    public abstract String getRenewToday();

    public abstract String getReplyHint();

    public abstract String getResetServerAddress();

    public abstract String getRetry();

    public abstract String getRouteCustom();

    public abstract String getRouteCustomDesc();

    public abstract String getRouteSmart();

    public abstract String getRouteSmartDesc();

    public abstract String getSave();

    public abstract String getScanQr();

    public abstract String getSearchApps();

    public abstract String getSecondaryDns();

    public abstract String getSecurity();

    public abstract String getSend();

    public abstract String getSendExactlyFmt();

    public abstract String getSendReceiptOnline();

    public abstract String getServerAddress();

    public abstract String getServerAddressHint();

    public abstract String getServerCloudflare();

    public abstract String getServerLabel();

    public abstract String getServerMitzu();

    public abstract String getServersCountFmt();

    public abstract String getServersUpdated();

    /**
     * Although it lacks the Err prefix, this is also what error returns for "service_down".
     */
    public abstract String getServiceDown();

    public abstract String getSettings();

    public abstract String getSetupKey();

    public abstract String getShareResult();

    public abstract String getShortcutToggle();

    public abstract String getSignIn();

    public abstract String getSignInWithQr();

    public abstract String getSignOut();

    public abstract String getSignOutConfirm();

    public abstract String getSignOutDevice();

    public abstract String getSignOutOtherDevice();

    public abstract String getSignUp();

    public abstract String getSignedInDevices();

    public abstract String getSmartRoute();

    public abstract String getSpeedFailed();

    public abstract String getSpeedShareFmt();

    public abstract String getSpeedTest();

    public abstract String getSpeedTestDesc();

    public abstract String getSplitAddHint();

    public abstract String getSplitApps();

    public abstract String getSplitCountFmt();

    public abstract String getSplitInvalid();

    public abstract String getSplitNothing();

    public abstract String getSplitReconnect();

    public abstract String getSplitSites();

    public abstract String getSplitSitesDesc();

    public abstract String getSplitTunneling();

    public abstract String getSplitTunnelingDesc();

    public abstract String getSponsored();

    public abstract String getStConfirming();

    public abstract String getStExpired();

    public abstract String getStFailed();

    public abstract String getStPaid();

    public abstract String getStPartial();

    public abstract String getStRejected();

    public abstract String getStReview();

    public abstract String getStWaiting();

    public abstract String getStageAlternative();

    public abstract String getStageFindingRoute();

    public abstract String getStagePreparing();

    public abstract String getStageSecuring();

    public abstract String getStartTest();

    public abstract String getStartsOnFirstUseFmt();

    public abstract String getStatistics();

    public abstract String getStatusConnected();

    public abstract String getStatusConnecting();

    public abstract String getStatusDisconnected();

    public abstract String getStatusDisconnecting();

    public abstract String getStatusError();

    public abstract String getStopTest();

    public abstract String getSubLinkDesc();

    public abstract String getSubLinkInvalid();

    public abstract String getSubLinkTitle();

    public abstract String getSubSaved();

    public abstract String getSubscription();

    public abstract String getSubscriptionInactive();

    public abstract String getSupport();

    public abstract String getSupportTeam();

    public abstract String getTagline();

    public abstract String getTapToConnect();

    public abstract String getTelegramChannel();

    public abstract String getTermsDesc();

    public abstract String getTermsOfUse();

    public abstract String getTermsText();

    public abstract String getTestAgain();

    public abstract String getTestLatency();

    public abstract String getThemeAurora();

    public abstract String getThemeBlossom();

    public abstract String getThemeColors();

    public abstract String getThemeDark();

    public abstract String getThemeEmber();

    public abstract String getThemeGraphite();

    public abstract String getThemeLavender();

    public abstract String getThemeLight();

    public abstract String getThemeMidnight();

    public abstract String getThemeMode();

    public abstract String getThemeOcean();

    public abstract String getThemeRose();

    public abstract String getThemeRoyal();

    public abstract String getThemeSand();

    public abstract String getThemeSunset();

    public abstract String getThemeSystem();

    public abstract String getThemeTeal();

    public abstract String getThisDevice();

    public abstract String getTicketAnswered();

    public abstract String getTicketCategory();

    public abstract String getTicketClosed();

    public abstract String getTicketClosedNote();

    public abstract String getTicketMessage();

    public abstract String getTicketOpen();

    public abstract String getTicketSent();

    public abstract String getTicketSubject();

    public abstract String getTickets();

    public abstract String getTicketsDesc();

    public abstract String getTierFree();

    public abstract String getTierPaid();

    /**
     * Translating this alone does not change the currency word inside getWalletBalanceFmt's
     * English default. A subclass must override that getter separately to change it.
     */
    public abstract String getToman();

    public abstract String getTools();

    public abstract String getTrackingNumber();

    public abstract String getTradeDesc();

    public abstract String getTradeSection();

    public abstract String getTrafficTagFmt();

    public abstract String getTransportDoubleMasque();

    public abstract String getTransportDoubleWg();

    public abstract String getTransportLabel();

    public abstract String getTransportRelay();

    public abstract String getTryingNextFmt();

    public abstract String getTwoFactor();

    public abstract String getTwoFactorDesc();

    public abstract String getTwoFactorDisablePrompt();

    public abstract String getTwoFactorDisabledMsg();

    public abstract String getTwoFactorEnabledMsg();

    public abstract String getTwoFactorPrompt();

    public abstract String getTwoFactorSetupTitle();

    public abstract String getTwoFactorStep1();

    public abstract String getTwoFactorStep2();

    public abstract String getTwoFactorTitle();

    public abstract String getUnavailableHere();

    public abstract String getUnavailableNow();

    public abstract String getUnlimited();

    public abstract String getUpToDate();

    /**
     * These update texts double as error messages. error returns getUpdateAllowInstall for
     * "update_permission", getUpdateCorrupt for "update_corrupt" and getUpdateFailed for
     * "update_failed", so each translation must read sensibly in that role too.
     */
    public abstract String getUpdateAllowInstall();

    public abstract String getUpdateAvailable();

    public abstract String getUpdateCorrupt();

    public abstract String getUpdateFailed();

    public abstract String getUpdateInstall();

    public abstract String getUpdateRequired();

    public abstract String getUpgrade();

    public abstract String getUpload();

    public abstract String getUsername();

    public abstract String getVerify();

    public abstract String getVersion();

    public abstract String getViaVpnFmt();

    public abstract String getWalletAddress();

    public abstract String getWebsite();

    public abstract String getWelcomeSubtitle();

    public abstract String getWelcomeTitle();

    public abstract String getWhatsNew();

    public abstract String getWithoutVpn();

    public abstract String getYou();
}
