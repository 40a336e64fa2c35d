package unnamed;

/**
 * Registers the default value of every flag in this set under a plain numeric string key. These
 * keys must match the keys read by SymbioteFlags and the supplier classes. Each reader calls
 * exactly one typed accessor: longValue, booleanValue, stringValue or objectValue. A default
 * registered here must therefore keep the matching type. For example, key 28 is registered with
 * ofLong(500L) and Flag28Supplier reads it with longValue, so turning it into a boolean would
 * break that reader. Some keys, such as 9, 52 or 63, have no reader among these classes, so
 * changing them here has no visible effect in these files.
 */
public final class ConfigFlagsInitializer implements FlagRegistrar {
  /**
   * Keys 11 and 14 hold comma-separated locale tags. Key 14 lists only language-region tags, while
   * key 11 also lists bare languages such as de and en. Key 13 holds name,count entries separated
   * by semicolons, for example tts.OUTPUT,3, and ends with a semicolon after the last entry.
   * Object defaults pair a fresh value instance with a message default. Flag77Supplier casts key
   * 77 to ConfigMessage, and its registration uses ConfigMessage.DEFAULT. Key 45377004 is the one
   * object flag registered with SecondaryConfigMessage.DEFAULT instead.
   */
  @Override
  public final void register(FlagSink sink) {
    FlagSink options = sink;
    // S14
    options.put("14", FlagDefaults.ofString("ar-EG,ar-SA,da-DK,de-AT,de-BE,de-CH,de-DE,en-AU,en-BE,en-CA,en-GB,en-ID,en-IN,en-MY,en-NG,en-SG,en-TH,en-US,es-419,es-ES,fr-BE,fr-CA,fr-FR,hi-IN,id-ID,it-IT,ja-JP,ko-KR,nl-BE,nl-NL,no-NO,pl-PL,pt-BR,pt-PT,ru-RU,sv-SE,th-TH,tr-TR,vi-VN,zh-CN,zh-HK,zh-TW"));
    // LONG:45351552
    options.put("45351552", FlagDefaults.ofLong(1L));
    // LONG:63
    options.put("63", FlagDefaults.ofLong(3600L));
    // LONG:62
    options.put("62", FlagDefaults.ofLong(2592000L));
    // BOOL:45380433
    options.put("45380433", FlagDefaults.ofBoolean(false, false));
    // BOOL:45381093
    options.put("45381093", FlagDefaults.ofBoolean(false, false));
    // BOOL:52
    options.put("52", FlagDefaults.ofBoolean(false, false));
    // BOOL:38
    options.put("38", FlagDefaults.ofBoolean(false, false));
    // BOOL:45359754
    options.put("45359754", FlagDefaults.ofBoolean(false, false));
    // BOOL:45350907
    options.put("45350907", FlagDefaults.ofBoolean(false, false));
    // BOOL:49
    options.put("49", FlagDefaults.ofBoolean(false, false));
    // BOOL:45354402
    options.put("45354402", FlagDefaults.ofBoolean(true, false));
    // BOOL:45359979
    options.put("45359979", FlagDefaults.ofBoolean(true, false));
    // BOOL:80
    options.put("80", FlagDefaults.ofBoolean(true, false));
    // BOOL:45368459
    options.put("45368459", FlagDefaults.ofBoolean(true, false));
    // BOOL:36
    options.put("36", FlagDefaults.ofBoolean(false, false));
    // BOOL:72
    options.put("72", FlagDefaults.ofBoolean(false, false));
    // BOOL:45367965
    options.put("45367965", FlagDefaults.ofBoolean(true, false));
    // BOOL:45383129
    options.put("45383129", FlagDefaults.ofBoolean(false, false));
    // BOOL:71
    options.put("71", FlagDefaults.ofBoolean(false, false));
    // BOOL:78
    options.put("78", FlagDefaults.ofBoolean(false, false));
    // BOOL:50
    options.put("50", FlagDefaults.ofBoolean(false, false));
    // BOOL:45386342
    options.put("45386342", FlagDefaults.ofBoolean(false, false));
    // BOOL:45374651
    options.put("45374651", FlagDefaults.ofBoolean(true, false));
    // BOOL:21
    options.put("21", FlagDefaults.ofBoolean(false, false));
    // LONG:35
    options.put("35", FlagDefaults.ofLong(1L));
    // LONG:9
    options.put("9", FlagDefaults.ofLong(2000L));
    // LONG:45351553
    options.put("45351553", FlagDefaults.ofLong(1L));
    // BOOL:45363265
    options.put("45363265", FlagDefaults.ofBoolean(false, false));
    // BOOL:45360381
    options.put("45360381", FlagDefaults.ofBoolean(false, false));
    // BOOL:45369702
    options.put("45369702", FlagDefaults.ofBoolean(false, false));
    // BOOL:45369292
    options.put("45369292", FlagDefaults.ofBoolean(false, false));
    // BOOL:45384183
    options.put("45384183", FlagDefaults.ofBoolean(false, false));
    // BOOL:45385663
    options.put("45385663", FlagDefaults.ofBoolean(false, false));
    // BOOL:45385662
    options.put("45385662", FlagDefaults.ofBoolean(false, false));
    // BOOL:45365958
    options.put("45365958", FlagDefaults.ofBoolean(false, false));
    // BOOL:45359980
    options.put("45359980", FlagDefaults.ofBoolean(true, false));
    // BOOL:18
    options.put("18", FlagDefaults.ofBoolean(true, false));
    // OBJECT:77
    options.put("77", FlagDefaults.ofObject(new ObjectFlagValueA(), ConfigMessage.DEFAULT));
    // LONG:28
    options.put("28", FlagDefaults.ofLong(500L));
    // DOUBLE:45360441
    options.put("45360441", FlagDefaults.ofDouble(0.5));
    // LONG:45350646
    options.put("45350646", FlagDefaults.ofLong(2L));
    // LONG:45351554
    options.put("45351554", FlagDefaults.ofLong(1L));
    // LONG:79
    options.put("79", FlagDefaults.ofLong(200L));
    // OBJECT:45352715
    options.put("45352715", FlagDefaults.ofObject(new ObjectFlagValueB(), ConfigMessage.DEFAULT));
    // OBJECT:45352714
    options.put("45352714", FlagDefaults.ofObject(new ObjectFlagValueC(), ConfigMessage.DEFAULT));
    // S45352521
    options.put("45352521", FlagDefaults.ofString("https://assistant.google.com/lite/hardwarebuttontraining"));
    // BOOL:43480959
    options.put("43480959", FlagDefaults.ofBoolean(false, false));
    // LONG:45375354
    options.put("45375354", FlagDefaults.ofLong(10L));
    // LONG:45351240
    options.put("45351240", FlagDefaults.ofLong(1L));
    // BOOL:27
    options.put("27", FlagDefaults.ofBoolean(false, false));
    // S58
    options.put("58", FlagDefaults.ofString("https://www.googleapis.com/auth/assistant"));
    // BOOL:45363750
    options.put("45363750", FlagDefaults.ofBoolean(false, false));
    // BOOL:82
    options.put("82", FlagDefaults.ofBoolean(false, false));
    // LONG:83
    options.put("83", FlagDefaults.ofLong(5L));
    // LONG:84
    options.put("84", FlagDefaults.ofLong(43200L));
    // LONG:45351551
    options.put("45351551", FlagDefaults.ofLong(1L));
    // LONG:10
    options.put("10", FlagDefaults.ofLong(1L));
    // S11
    options.put("11", FlagDefaults.ofString("ar-EG,ar-SA,da-DK,de,de-DE,de-AT,de-CH,de-BE,en,en-AU,en-CA,en-EG,en-ES,en-GB,en-GH,en-IN,en-JM,en-KE,en-NG,en-NZ,en-PH,en-RU,en-TZ,en-US,en-ZA,es-419,es-AR,es-BO,es-CL,es-CO,es-CR,es-DO,es-EC,es-ES,es-GT,es-HN,es-MX,es-NI,es-PA,es-PE,es-PR,es-PY,es-US,es-UY,es-VE,fr-BE,fr-BF,fr-BI,fr-BJ,fr-BL,fr-CA,fr-CD,fr-CF,fr-CG,fr-CH,fr-CI,fr-CM,fr-DJ,fr-DZ,fr-FR,fr-GA,fr-GF,fr-GN,fr-GP,fr-GQ,fr-HT,fr-KM,fr-LU,fr-MA,fr-MC,fr-MF,fr-MG,fr-ML,fr-MQ,fr-MR,fr-MU,fr-NC,fr-NE,fr-PF,fr-PM,fr-RE,fr-RW,fr-SC,fr-SN,fr-SY,fr-TD,fr-TG,fr-TN,fr-VU,fr-WF,fr-YT,id-ID,it-CH,it-IT,ja-JP,ko-KR,nb-NO,no-NO,nl-NL,nl-BE,pl-PL,pt-BR,pt-PT,ru-RU,sv-SE,th-TH,tr-TR,vi-VN,zh-TW,bn-IN,gu-IN,hi-IN,kn-IN,ml-IN,mr-IN,ta-IN,te-IN,ur-IN"));
    // S13
    options.put("13", FlagDefaults.ofString("alarm.CREATE_ALARM,1;alarm.REMOVE_ALARM,1;battery.LEVEL_LOOKUP,1;call.CALL,1;configuration.PROCESS_SETTINGS,1;device.GET_SETTINGS,2;device.MODIFY_SETTING,1;device.TAKE_PHOTO,1;device.UPDATE_VOLUME,1;execution.WAIT,1;media.NEXT,1;media.PAUSE,1;media.PLAY_MEDIA,2;media.PREPARE_MEDIA,1;media.PREVIOUS,1;media.REPLAY_MEDIA_ITEM,1;media.RESUME,1;media.SEEK_RELATIVE,1;media.SEEK_TO_POSITION,1;media.SET_RATING,1;media.SET_REPEAT,1;media.SHUFFLE,1;media.STOP,1;mic.UPDATE,1;provider.LOOKUP,1;provider.OPEN,1;provider.VERIFY,1;send_text_message.CHAT,1;send_text_message.SMS,1;timer.CREATE_TIMER,1;timer.REMOVE_TIMER,1;tts.OUTPUT,3;tts.STOP,1;ui.SHOW_RENDERED_CARD,1;ui.SHOW_SUGGESTIONS,2;ui.SHOW_TEXT,1;url.OPEN,1;"));
    // S34
    options.put("34", FlagDefaults.ofString("OPA_ANDROID_LITE"));
    // OBJECT:45377004
    options.put("45377004", FlagDefaults.ofObject(new ObjectFlagValueD(), SecondaryConfigMessage.DEFAULT));
    // BOOL:29
    options.put("29", FlagDefaults.ofBoolean(false, false));
    // BOOL:45383185
    options.put("45383185", FlagDefaults.ofBoolean(false, false));
    // LONG:33
    options.put("33", FlagDefaults.ofLong(3L));
    // LONG:32
    options.put("32", FlagDefaults.ofLong(4320L));
    // LONG:43
    options.put("43", FlagDefaults.ofLong(1440L));
    // LONG:42
    options.put("42", FlagDefaults.ofLong(1L));
    // LONG:61
    options.put("61", FlagDefaults.ofLong(1L));
    // OBJECT:45384941
    options.put("45384941", FlagDefaults.ofObject(new ObjectFlagValueE(), ConfigMessage.DEFAULT));
    // LONG:45378794
    options.put("45378794", FlagDefaults.ofLong(0L));
    // BOOL:45375749
    options.put("45375749", FlagDefaults.ofBoolean(false, false));
    // LONG:45386476
    options.put("45386476", FlagDefaults.ofLong(1500L));
    // LONG:45374652
    options.put("45374652", FlagDefaults.ofLong(3000L));
    // LONG:22
    options.put("22", FlagDefaults.ofLong(1L));
    // LONG:23
    options.put("23", FlagDefaults.ofLong(10080L));
    // S3
    options.put("3", FlagDefaults.ofString("2.18.0"));
    // BOOL:25
    options.put("25", FlagDefaults.ofBoolean(false, false));
  }
}
