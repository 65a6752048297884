/*
 * Wires the app's presenters to their use cases, managers and data sources, so that screens can
 * obtain a fully built presenter from one call. A lazily created factory object is reached through
 * getInst(), and each provide method builds fresh presenters, use cases, network managers and
 * pairing managers on every call. The repository comes from RepositoryPand.getInst(), and storage
 * from SharedPreferencesManager.getInst(context). Many use cases receive only the repository's
 * request service, while others take the repository itself. Methods taking a Context need it for
 * storage, for a DeviceNetworkManager or for the Wi-Fi layer behind the pairing manager.
 */
package com.bosch.tt.pandroid;

import android.content.Context;

import com.bosch.tt.pandroid.business.usecase.UseCaseConnectGatewayHotspot;
import com.bosch.tt.pandroid.business.usecase.UseCaseConnectivityCheck;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeating;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeatingCurrentSetpoint;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCurrentConnectedNetwork;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCustomModeValues;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetDateTime;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetErrorMessages;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetGatewayInfo;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetHotWater;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetNetworkList;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetOpenThermConnectivity;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetUserProfile;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetWinterSummerMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseLogin;
import com.bosch.tt.pandroid.business.usecase.UseCaseOnConnectionChanged;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingManualSetpoint;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingManualSetpointAndOperationMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingOperationMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCustomModeValues;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetDateTime;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetHotWaterTemperature;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetPersonalPassword;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetResetUserPassword;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetWinterSummerMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetupGatewayWifi;
import com.bosch.tt.pandroid.business.usecase.UseCaseStoreCurrentConnectedNetwork;
import com.bosch.tt.pandroid.business.usecase.UseCaseStoreErrorMessages;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.DeviceNetworkManager;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.data.manager.pairing.GazPairingDataParser;
import com.bosch.tt.pandroid.data.manager.pairing.GazParingManager;
import com.bosch.tt.pandroid.data.manager.pairing.PairingManager;
import com.bosch.tt.pandroid.presentation.NetworkChangePresenter;
import com.bosch.tt.pandroid.presentation.error.ErrorMessagesPresenter;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;
import com.bosch.tt.pandroid.presentation.homedetails.centralheating.HomeDetailsCHPresenter;
import com.bosch.tt.pandroid.presentation.homedetails.dhw.HomeDetailsDHWPresenter;
import com.bosch.tt.pandroid.presentation.login.GatewayHotspotConnectionChangePresenter;
import com.bosch.tt.pandroid.presentation.login.LoginPresenter;
import com.bosch.tt.pandroid.presentation.login.autohotspotconnection.AutoHotspotConnectionPresenter;
import com.bosch.tt.pandroid.presentation.login.gatewaydetection.GatewayDetectionPresenter;
import com.bosch.tt.pandroid.presentation.login.networkunavailable.NetworkUnavailablePresenter;
import com.bosch.tt.pandroid.presentation.login.pairingfail.PairingFailPresenter;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordPresenter;
import com.bosch.tt.pandroid.presentation.login.wifiselection.WifiSelectionPresenter;
import com.bosch.tt.pandroid.presentation.modeconfiguration.ModeConfigurationPresenter;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerPresenter;
import com.bosch.tt.pandroid.presentation.noopentherm.NoOpenThermPresenter;
import com.bosch.tt.pandroid.presentation.reset.ResetPersonalPasswordPresenter;
import com.bosch.tt.pandroid.presentation.settings.SettingsPresenter;
import com.bosch.tt.pandroid.presentation.settings.dateandtime.DateTimePresenter;
import com.bosch.tt.pandroid.presentation.system.SystemPresenter;
import com.bosch.tt.pandroid.presentation.userpassword.ChangeUserPasswordPresenter;
import com.bosch.tt.pandroid.presentation.userprofile.UserProfilePresenter;
import com.bosch.tt.pandroid.presentation.util.ErrorTranslator;
import com.bosch.tt.pandroid.presentation.util.NetworkWatchdog;
import com.bosch.tt.pandroid.presentation.versioninfo.VersionInfoPresenter;
import com.bosch.tt.pandroid.presentation.welcome.WelcomePresenter;
import com.isupatches.wisefy.WiseFy;

import java.util.concurrent.Executors;

import unnamed.EnumMapper;

/**
 * Factory class to provide access to the dependency between classes.
 */
public class PandDependencyFactory {

    /**
     * Holds the factory returned by getInst(); it stays null until the first getInst() call and is
     * the only state this class keeps.
     */
    public static PandDependencyFactory instance;

    /**
     * Provide the access to the PandDependencyFactory instance.
     *
     * @return the PandDependencyFactory instance
     */
    public static PandDependencyFactory getInst() {
        // The null check makes the factory lazy, so it is created on the first request, and later
        // calls return the stored object instead of a new one.
        if (instance == null) {
            instance = new PandDependencyFactory();
        }
        return instance;
    }

    /**
     * Each call wraps a new WiseFy built from the given Context in a new GazParingManager, so
     * callers that invoke this more than once hold separate pairing managers.
     */
    public final PairingManager providePairingManager(Context context) {
        return new GazParingManager(new WiseFy.Brains(context).getSmarts());
    }

    /**
     * Reads the gateway ID once, while building, so the use case stays bound to the gateway that
     * was logged in at that moment; getLoginData() is dereferenced at once, so it must return
     * non-null here.
     */
    public final UseCaseGetCustomModeValues provideGetCustomModeValuesUseCase(Context context) {
        return new UseCaseGetCustomModeValues(provideStorageManager(context),
                provideRepository().getLoginData().getGatewayID());
    }

    /**
     * Returns a new login use case on each call, backed by the repository.
     */
    public final UseCaseLogin provideLoginUseCase() {
        return new UseCaseLogin(provideRepository());
    }

    /**
     * Called by the login, personal-password, reset-password and change-password providers, so
     * each of those presenters gets its own instance.
     */
    public final UseCaseSetPersonalPassword provideSetPersonalPasswordUseCase() {
        return new UseCaseSetPersonalPassword(provideRepository());
    }

    /**
     * Pairs the hotspot-connect use case with a use case that stores the currently connected
     * network, which reads it through a new DeviceNetworkManager and writes it to storage.
     */
    public AutoHotspotConnectionPresenter provideAutoHotspotConnectionPresenter(Context context) {
        return new AutoHotspotConnectionPresenter(
                new UseCaseConnectGatewayHotspot(provideRepository(), providePairingManager(context), new GazPairingDataParser()),
                new UseCaseStoreCurrentConnectedNetwork(provideStorageManager(context), new DeviceNetworkManager(context)));
    }

    /**
     * Gives the presenter both the repository and a new set-personal-password use case.
     */
    public ChangeUserPasswordPresenter provideChangeUserPasswordPresenter() {
        return new ChangeUserPasswordPresenter(provideRepository(), provideSetPersonalPasswordUseCase());
    }

    /**
     * Builds the get and set date-time use cases on the repository's request service, each from
     * its own getRequestServicePand() call.
     */
    public DateTimePresenter provideDateTimePresenter() {
        return new DateTimePresenter(provideRepository(),
                new UseCaseGetDateTime(provideRepository().getRequestServicePand()),
                new UseCaseSetDateTime(provideRepository().getRequestServicePand()));
    }

    /**
     * Both error use cases get storage from provideStorageManager(context); the getter also gets
     * the request service, so it works with remote and stored error messages alike.
     */
    public ErrorMessagesPresenter provideErrorMessagesPresenter(Context context) {
        return new ErrorMessagesPresenter(provideRepository(),
                new UseCaseGetErrorMessages(provideRepository().getRequestServicePand(), provideStorageManager(context)),
                new UseCaseStoreErrorMessages(provideStorageManager(context)));
    }

    /**
     * Creates a new ErrorTranslator around the Context each time; nothing is cached.
     */
    public ErrorTranslator provideErrorTranslator(Context context) {
        return new ErrorTranslator(context);
    }

    /**
     * Shares the connectivity-check use case type with the network-unavailable and Wi-Fi selection
     * screens, but this call builds its own instance.
     */
    public GatewayDetectionPresenter provideGatewayDetectionPresenter(Context context) {
        return new GatewayDetectionPresenter(provideRepository(),
                provideConnectivityCheckUseCase(), new DeviceNetworkManager(context), new GazPairingDataParser());
    }

    /**
     * Gives the presenter the repository and a network manager made for this Context.
     */
    public GatewayHotspotConnectionChangePresenter provideGatewayHotspotConnectionChangePresenter(Context context) {
        return new GatewayHotspotConnectionChangePresenter(provideRepository(), new DeviceNetworkManager(context));
    }

    /**
     * The first use case gets the EnumMapper.EnumValue.MODE_1 constant fixed when it is built;
     * provideHomePresenter passes the same constant, so both screens set the same mode along with
     * a manual setpoint.
     */
    public HomeDetailsCHPresenter provideHomeDetailsCHPresenter() {
        return new HomeDetailsCHPresenter(
                new UseCaseSetCentralHeatingManualSetpointAndOperationMode(provideRepository().getRequestServicePand(), EnumMapper.EnumValue.MODE_1),
                new UseCaseSetCentralHeatingManualSetpoint(provideRepository().getRequestServicePand()),
                new UseCaseSetCentralHeatingOperationMode(provideRepository().getRequestServicePand()),
                new UseCaseGetCentralHeatingCurrentSetpoint(provideRepository().getRequestServicePand()));
    }

    /**
     * Needs only the hot-water setpoint use case, built on the request service.
     */
    public HomeDetailsDHWPresenter provideHomeDetailsDHWPresenter() {
        return new HomeDetailsDHWPresenter(new UseCaseSetHotWaterTemperature(provideRepository().getRequestServicePand()));
    }

    /**
     * Takes thirteen collaborators in a fixed order that must match the HomePresenter constructor.
     * The custom-mode get and set use cases read the gateway ID from login data while building, so
     * this provider has the same non-null login-data precondition as those providers.
     */
    public HomePresenter provideHomePresenter(Context context) {
        return new HomePresenter(provideRepository(),
                provideStorageManager(context),
                new UseCaseGetCentralHeating(provideRepository().getRequestServicePand()),
                new UseCaseGetHotWater(provideRepository().getRequestServicePand()),
                new UseCaseSetCentralHeatingOperationMode(provideRepository().getRequestServicePand()),
                new UseCaseSetCentralHeatingManualSetpointAndOperationMode(provideRepository().getRequestServicePand(), EnumMapper.EnumValue.MODE_1),
                new UseCaseSetHotWaterTemperature(provideRepository().getRequestServicePand()),
                new UseCaseGetWinterSummerMode(provideRepository().getRequestServicePand()),
                new UseCaseSetWinterSummerMode(provideRepository().getRequestServicePand()),
                provideUseCaseGetUserProfile(context),
                provideGetOpenThermConnectivityUseCase(),
                provideGetCustomModeValuesUseCase(context),
                provideSetCustomModeValuesUseCase(context));
    }

    /**
     * Combines the login, set-password and reset-password use cases with a network manager and
     * storage, so the screen can log in, set a personal password or reset it.
     */
    public LoginPresenter provideLoginPresenter(Context context) {
        return new LoginPresenter(provideRepository(), new DeviceNetworkManager(context),
                provideStorageManager(context), provideLoginUseCase(),
                provideSetPersonalPasswordUseCase(),
                new UseCaseSetResetUserPassword(provideRepository()));
    }

    /**
     * Uses the custom-mode get and set use cases, so it too needs login data with a gateway ID
     * present when called.
     */
    public ModeConfigurationPresenter provideModeConfigurationPresenter(Context context) {
        return new ModeConfigurationPresenter(provideRepository(),
                provideStorageManager(context),
                provideGetCustomModeValuesUseCase(context),
                provideSetCustomModeValuesUseCase(context));
    }

    /**
     * The presenter receives a single connection-changed use case, which itself combines the
     * repository, storage and a new network manager.
     */
    public NetworkChangePresenter provideNetworkChangePresenter(Context context) {
        return new NetworkChangePresenter(new UseCaseOnConnectionChanged(provideRepository(),
                provideStorageManager(context), new DeviceNetworkManager(context)));
    }

    /**
     * Builds a new DeviceNetworkManager for the given Context alongside the repository.
     */
    public NetworkListenerPresenter provideNetworkListenerPresenter(Context context) {
        return new NetworkListenerPresenter(provideRepository(), new DeviceNetworkManager(context));
    }

    /**
     * Gets no repository directly; it reaches the repository only through the connectivity-check
     * use case, plus a new pairing manager.
     */
    public NetworkUnavailablePresenter provideNetworkUnavailablePresenter(Context context) {
        return new NetworkUnavailablePresenter(provideConnectivityCheckUseCase(), providePairingManager(context));
    }

    /**
     * Combines storage with the OpenTherm connectivity use case.
     */
    public NoOpenThermPresenter provideNoOpenTermPresenter(Context context) {
        return new NoOpenThermPresenter(provideRepository(),
                provideStorageManager(context),
                provideGetOpenThermConnectivityUseCase());
    }

    /**
     * The only presenter here built with no arguments.
     */
    public PairingFailPresenter providePairingFailPresenter() {
        return new PairingFailPresenter();
    }

    public PersonalPasswordPresenter providePersonalPasswordPresenter() {
        return new PersonalPasswordPresenter(provideRepository(),
                provideLoginUseCase(), provideSetPersonalPasswordUseCase());
    }

    /**
     * Every provider that needs the repository calls this, and it delegates to
     * RepositoryPand.getInst() instead of building a repository itself.
     */
    public RepositoryPand provideRepository() {
        return RepositoryPand.getInst();
    }

    /**
     * Passes the login, reset-password and set-password use cases in that order.
     */
    public ResetPersonalPasswordPresenter provideResetPersonalPasswordPresenter() {
        return new ResetPersonalPasswordPresenter(provideRepository(), provideLoginUseCase(),
                new UseCaseSetResetUserPassword(provideRepository()), provideSetPersonalPasswordUseCase());
    }

    /**
     * Depends only on the user-profile use case, built with the same Context.
     */
    public SettingsPresenter provideSettingsPresenter(Context context) {
        return new SettingsPresenter(provideUseCaseGetUserProfile(context));
    }

    /**
     * Delegates to SharedPreferencesManager.getInst(context) and returns it typed as the
     * StorageManager interface, so callers depend only on that interface.
     */
    public StorageManager provideStorageManager(Context context) {
        return SharedPreferencesManager.getInst(context);
    }

    /**
     * Builds its own date-time getter rather than sharing the one in provideDateTimePresenter.
     */
    public SystemPresenter provideSystemPresenter(Context context) {
        return new SystemPresenter(provideRepository(),
                provideStorageManager(context),
                new UseCaseGetDateTime(provideRepository().getRequestServicePand()),
                provideGetOpenThermConnectivityUseCase());
    }

    /**
     * Reused by the home, settings and user-profile providers; each call creates a new use case.
     */
    public UseCaseGetUserProfile provideUseCaseGetUserProfile(Context context) {
        return new UseCaseGetUserProfile(provideRepository(), provideStorageManager(context));
    }

    /**
     * Gives the profile screen the repository, storage and a new profile use case.
     */
    public UserProfilePresenter provideUserProfilePresenter(Context context) {
        return new UserProfilePresenter(provideRepository(),
                provideStorageManager(context),
                provideUseCaseGetUserProfile(context));
    }

    /**
     * Fetches gateway information through a use case built on the request service.
     */
    public VersionInfoPresenter provideVersionInfoPresenter(Context context) {
        return new VersionInfoPresenter(provideRepository(),
                provideStorageManager(context),
                new UseCaseGetGatewayInfo(provideRepository().getRequestServicePand()));
    }

    /**
     * Needs only a network manager for this Context.
     */
    public WelcomePresenter provideWelcomePresenter(Context context) {
        return new WelcomePresenter(new DeviceNetworkManager(context));
    }

    /**
     * Builds the Wi-Fi setup flow. providePairingManager is called three times here, so the
     * presenter, the network-list use case and the setup use case each get a separate
     * GazParingManager. Two separate single-thread executors are created, one inside
     * UseCaseSetupGatewayWifi and one for the presenter. This factory keeps no reference to either
     * executor, so the objects that receive them own them.
     */
    public WifiSelectionPresenter provideWifiConfigurationPresenter(Context context) {
        return new WifiSelectionPresenter(providePairingManager(context),
                provideConnectivityCheckUseCase(),
                new UseCaseGetCurrentConnectedNetwork(provideStorageManager(context)),
                new UseCaseGetNetworkList(providePairingManager(context)),
                new UseCaseSetupGatewayWifi(provideRepository(),
                        providePairingManager(context), new GazPairingDataParser(),
                        Executors.newSingleThreadExecutor()),
                new GazPairingDataParser(), provideRepository(),
                Executors.newSingleThreadExecutor(), new NetworkWatchdog());
    }

    /**
     * Returns a new connectivity check each call, backed by the repository.
     */
    public final UseCaseConnectivityCheck provideConnectivityCheckUseCase() {
        return new UseCaseConnectivityCheck(provideRepository());
    }

    /**
     * Used by the home, no-OpenTherm and system providers, each of which gets its own instance.
     */
    public final UseCaseGetOpenThermConnectivity provideGetOpenThermConnectivityUseCase() {
        return new UseCaseGetOpenThermConnectivity(provideRepository());
    }

    /**
     * Like the getter, fixes the gateway ID when built; setter and getter are built separately but
     * read the same login data at construction time.
     */
    public final UseCaseSetCustomModeValues provideSetCustomModeValuesUseCase(Context context) {
        return new UseCaseSetCustomModeValues(provideStorageManager(context),
                provideRepository().getLoginData().getGatewayID());
    }
}
