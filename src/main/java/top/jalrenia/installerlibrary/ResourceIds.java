/*
 * Holds a flat table of int constants with no methods and no other state, and each one equals the
 * number written in its own name. Each field is static final and set from a literal, so each is a
 * compile-time constant that javac copies into any class that reads it. Changing a value here
 * therefore does not reach callers that were already compiled until they are rebuilt. Because they
 * are constant expressions, the fields can also be used as switch case labels or annotation
 * arguments. Every value lies between 2131296256 and 2131296616, well inside the int range, and
 * the fields are not declared in numeric order.
 */
package top.jalrenia.installerlibrary;

public final class ResourceIds {
    /**
     * The digits after the prefix in each name repeat the field's value. If a literal is edited
     * without renaming its field, or the reverse, that pairing silently breaks, because nothing in
     * the code ties the two together.
     */
    public static final int resourceId2131296271 = 2131296271;

    public static final int resourceId2131296330 = 2131296330;

    public static final int resourceId2131296414 = 2131296414;

    public static final int resourceId2131296331 = 2131296331;

    public static final int resourceId2131296332 = 2131296332;

    public static final int resourceId2131296333 = 2131296333;

    public static final int resourceId2131296272 = 2131296272;

    public static final int resourceId2131296334 = 2131296334;

    public static final int resourceId2131296273 = 2131296273;

    public static final int resourceId2131296335 = 2131296335;

    public static final int resourceId2131296274 = 2131296274;

    public static final int resourceId2131296392 = 2131296392;

    public static final int resourceId2131296336 = 2131296336;

    public static final int resourceId2131296337 = 2131296337;

    public static final int resourceId2131296338 = 2131296338;

    public static final int resourceId2131296339 = 2131296339;

    public static final int resourceId2131296340 = 2131296340;

    public static final int resourceId2131296341 = 2131296341;

    public static final int resourceId2131296342 = 2131296342;

    public static final int resourceId2131296393 = 2131296393;

    public static final int resourceId2131296415 = 2131296415;

    public static final int resourceId2131296343 = 2131296343;

    public static final int resourceId2131296344 = 2131296344;

    public static final int resourceId2131296345 = 2131296345;

    public static final int resourceId2131296346 = 2131296346;

    public static final int resourceId2131296347 = 2131296347;

    public static final int resourceId2131296399 = 2131296399;

    /**
     * Declaration order has no effect on any value, since every initializer is a literal rather
     * than an expression built from earlier fields. Lines can be moved or grouped freely without
     * changing what callers receive.
     */
    public static final int resourceId2131296279 = 2131296279;

    public static final int resourceId2131296289 = 2131296289;

    public static final int resourceId2131296290 = 2131296290;

    public static final int resourceId2131296356 = 2131296356;

    public static final int resourceId2131296352 = 2131296352;

    public static final int resourceId2131296353 = 2131296353;

    public static final int resourceId2131296354 = 2131296354;

    public static final int resourceId2131296355 = 2131296355;

    public static final int resourceId2131296390 = 2131296390;

    public static final int resourceId2131296391 = 2131296391;

    public static final int resourceId2131296394 = 2131296394;

    public static final int resourceId2131296395 = 2131296395;

    /**
     * This run covers every value from 2131296431 to 2131296440, but 2131296435 is declared first
     * and the rest follow in rising order.
     */
    public static final int resourceId2131296435 = 2131296435;

    public static final int resourceId2131296431 = 2131296431;

    public static final int resourceId2131296432 = 2131296432;

    public static final int resourceId2131296433 = 2131296433;

    public static final int resourceId2131296434 = 2131296434;

    public static final int resourceId2131296436 = 2131296436;

    public static final int resourceId2131296437 = 2131296437;

    public static final int resourceId2131296438 = 2131296438;

    public static final int resourceId2131296439 = 2131296439;

    public static final int resourceId2131296440 = 2131296440;

    public static final int resourceId2131296357 = 2131296357;

    public static final int resourceId2131296358 = 2131296358;

    public static final int resourceId2131296359 = 2131296359;

    public static final int resourceId2131296360 = 2131296360;

    public static final int resourceId2131296416 = 2131296416;

    public static final int resourceId2131296348 = 2131296348;

    public static final int resourceId2131296349 = 2131296349;

    public static final int resourceId2131296425 = 2131296425;

    public static final int resourceId2131296426 = 2131296426;

    public static final int resourceId2131296427 = 2131296427;

    public static final int resourceId2131296428 = 2131296428;

    public static final int resourceId2131296277 = 2131296277;

    public static final int resourceId2131296429 = 2131296429;

    public static final int resourceId2131296430 = 2131296430;

    public static final int resourceId2131296350 = 2131296350;

    public static final int resourceId2131296417 = 2131296417;

    public static final int resourceId2131296275 = 2131296275;

    public static final int resourceId2131296258 = 2131296258;

    public static final int resourceId2131296418 = 2131296418;

    public static final int resourceId2131296419 = 2131296419;

    public static final int resourceId2131296420 = 2131296420;

    public static final int resourceId2131296351 = 2131296351;

    public static final int resourceId2131296421 = 2131296421;

    public static final int resourceId2131296276 = 2131296276;

    public static final int resourceId2131296259 = 2131296259;

    public static final int resourceId2131296422 = 2131296422;

    public static final int resourceId2131296423 = 2131296423;

    public static final int resourceId2131296424 = 2131296424;

    public static final int resourceId2131296280 = 2131296280;

    public static final int resourceId2131296278 = 2131296278;

    public static final int resourceId2131296400 = 2131296400;

    public static final int resourceId2131296374 = 2131296374;

    public static final int resourceId2131296375 = 2131296375;

    public static final int resourceId2131296450 = 2131296450;

    public static final int resourceId2131296376 = 2131296376;

    public static final int resourceId2131296377 = 2131296377;

    public static final int resourceId2131296378 = 2131296378;

    public static final int resourceId2131296379 = 2131296379;

    public static final int resourceId2131296380 = 2131296380;

    public static final int resourceId2131296381 = 2131296381;

    public static final int resourceId2131296451 = 2131296451;

    public static final int resourceId2131296281 = 2131296281;

    public static final int resourceId2131296282 = 2131296282;

    public static final int resourceId2131296382 = 2131296382;

    public static final int resourceId2131296397 = 2131296397;

    public static final int resourceId2131296398 = 2131296398;

    public static final int resourceId2131296452 = 2131296452;

    public static final int resourceId2131296453 = 2131296453;

    public static final int resourceId2131296383 = 2131296383;

    public static final int resourceId2131296454 = 2131296454;

    public static final int resourceId2131296384 = 2131296384;

    public static final int resourceId2131296260 = 2131296260;

    public static final int resourceId2131296385 = 2131296385;

    public static final int resourceId2131296455 = 2131296455;

    public static final int resourceId2131296386 = 2131296386;

    public static final int resourceId2131296284 = 2131296284;

    public static final int resourceId2131296285 = 2131296285;

    public static final int resourceId2131296361 = 2131296361;

    public static final int resourceId2131296441 = 2131296441;

    public static final int resourceId2131296442 = 2131296442;

    public static final int resourceId2131296291 = 2131296291;

    public static final int resourceId2131296362 = 2131296362;

    public static final int resourceId2131296366 = 2131296366;

    public static final int resourceId2131296444 = 2131296444;

    public static final int resourceId2131296363 = 2131296363;

    public static final int resourceId2131296364 = 2131296364;

    public static final int resourceId2131296443 = 2131296443;

    public static final int resourceId2131296396 = 2131296396;

    public static final int resourceId2131296365 = 2131296365;

    public static final int resourceId2131296367 = 2131296367;

    public static final int resourceId2131296368 = 2131296368;

    public static final int resourceId2131296445 = 2131296445;

    /**
     * This is the smallest value in the table, 2131296256, which sets the lower end of the range
     * the overview gives.
     */
    public static final int resourceId2131296256 = 2131296256;

    public static final int resourceId2131296446 = 2131296446;

    public static final int resourceId2131296369 = 2131296369;

    public static final int resourceId2131296292 = 2131296292;

    public static final int resourceId2131296370 = 2131296370;

    public static final int resourceId2131296447 = 2131296447;

    public static final int resourceId2131296448 = 2131296448;

    public static final int resourceId2131296449 = 2131296449;

    public static final int resourceId2131296371 = 2131296371;

    public static final int resourceId2131296372 = 2131296372;

    public static final int resourceId2131296373 = 2131296373;

    /**
     * After the opening field, this run rises one step per line from 2131296474 to 2131296499 with
     * no gap, which is 26 consecutive values.
     */
    public static final int resourceId2131296404 = 2131296404;

    public static final int resourceId2131296474 = 2131296474;

    public static final int resourceId2131296475 = 2131296475;

    public static final int resourceId2131296476 = 2131296476;

    public static final int resourceId2131296477 = 2131296477;

    public static final int resourceId2131296478 = 2131296478;

    public static final int resourceId2131296479 = 2131296479;

    public static final int resourceId2131296480 = 2131296480;

    public static final int resourceId2131296481 = 2131296481;

    public static final int resourceId2131296482 = 2131296482;

    public static final int resourceId2131296483 = 2131296483;

    public static final int resourceId2131296484 = 2131296484;

    public static final int resourceId2131296485 = 2131296485;

    public static final int resourceId2131296486 = 2131296486;

    public static final int resourceId2131296487 = 2131296487;

    public static final int resourceId2131296488 = 2131296488;

    public static final int resourceId2131296489 = 2131296489;

    public static final int resourceId2131296490 = 2131296490;

    public static final int resourceId2131296491 = 2131296491;

    public static final int resourceId2131296492 = 2131296492;

    public static final int resourceId2131296493 = 2131296493;

    public static final int resourceId2131296494 = 2131296494;

    public static final int resourceId2131296495 = 2131296495;

    public static final int resourceId2131296496 = 2131296496;

    public static final int resourceId2131296497 = 2131296497;

    public static final int resourceId2131296498 = 2131296498;

    public static final int resourceId2131296499 = 2131296499;

    public static final int resourceId2131296387 = 2131296387;

    public static final int resourceId2131296388 = 2131296388;

    public static final int resourceId2131296389 = 2131296389;

    public static final int resourceId2131296286 = 2131296286;

    public static final int resourceId2131296287 = 2131296287;

    public static final int resourceId2131296294 = 2131296294;

    public static final int resourceId2131296295 = 2131296295;

    public static final int resourceId2131296288 = 2131296288;

    /**
     * These fields cover 2131296301 to 2131296314, but 2131296312 sits between 2131296306 and
     * 2131296307 instead of in sequence.
     */
    public static final int resourceId2131296301 = 2131296301;

    public static final int resourceId2131296302 = 2131296302;

    public static final int resourceId2131296303 = 2131296303;

    public static final int resourceId2131296304 = 2131296304;

    public static final int resourceId2131296305 = 2131296305;

    public static final int resourceId2131296306 = 2131296306;

    public static final int resourceId2131296312 = 2131296312;

    public static final int resourceId2131296307 = 2131296307;

    public static final int resourceId2131296308 = 2131296308;

    public static final int resourceId2131296309 = 2131296309;

    public static final int resourceId2131296310 = 2131296310;

    public static final int resourceId2131296311 = 2131296311;

    public static final int resourceId2131296313 = 2131296313;

    public static final int resourceId2131296314 = 2131296314;

    public static final int resourceId2131296470 = 2131296470;

    public static final int resourceId2131296471 = 2131296471;

    public static final int resourceId2131296472 = 2131296472;

    public static final int resourceId2131296473 = 2131296473;

    public static final int resourceId2131296405 = 2131296405;

    /**
     * The first four fields here rise from 2131296541 to 2131296544, and then the sequence drops
     * back to 2131296524 and 2131296525.
     */
    public static final int resourceId2131296541 = 2131296541;

    public static final int resourceId2131296542 = 2131296542;

    public static final int resourceId2131296543 = 2131296543;

    public static final int resourceId2131296544 = 2131296544;

    public static final int resourceId2131296524 = 2131296524;

    public static final int resourceId2131296525 = 2131296525;

    /**
     * This group covers 2131296261 to 2131296267, with 2131296266 declared before 2131296264 and
     * 2131296265.
     */
    public static final int resourceId2131296261 = 2131296261;

    public static final int resourceId2131296262 = 2131296262;

    public static final int resourceId2131296263 = 2131296263;

    public static final int resourceId2131296266 = 2131296266;

    public static final int resourceId2131296264 = 2131296264;

    public static final int resourceId2131296265 = 2131296265;

    public static final int resourceId2131296267 = 2131296267;

    public static final int resourceId2131296526 = 2131296526;

    public static final int resourceId2131296529 = 2131296529;

    public static final int resourceId2131296527 = 2131296527;

    public static final int resourceId2131296528 = 2131296528;

    public static final int resourceId2131296530 = 2131296530;

    public static final int resourceId2131296531 = 2131296531;

    public static final int resourceId2131296532 = 2131296532;

    public static final int resourceId2131296535 = 2131296535;

    public static final int resourceId2131296533 = 2131296533;

    public static final int resourceId2131296534 = 2131296534;

    public static final int resourceId2131296536 = 2131296536;

    public static final int resourceId2131296537 = 2131296537;

    public static final int resourceId2131296545 = 2131296545;

    /**
     * This block rises without a gap from 2131296500 to 2131296514, which is fifteen consecutive
     * values in rising order.
     */
    public static final int resourceId2131296500 = 2131296500;

    public static final int resourceId2131296501 = 2131296501;

    public static final int resourceId2131296502 = 2131296502;

    public static final int resourceId2131296503 = 2131296503;

    public static final int resourceId2131296504 = 2131296504;

    public static final int resourceId2131296505 = 2131296505;

    public static final int resourceId2131296506 = 2131296506;

    public static final int resourceId2131296507 = 2131296507;

    public static final int resourceId2131296508 = 2131296508;

    public static final int resourceId2131296509 = 2131296509;

    public static final int resourceId2131296510 = 2131296510;

    public static final int resourceId2131296511 = 2131296511;

    public static final int resourceId2131296512 = 2131296512;

    public static final int resourceId2131296513 = 2131296513;

    public static final int resourceId2131296514 = 2131296514;

    /**
     * These five fields run from 2131296296 to 2131296300. That is lower than the block just
     * above, so a reader cannot assume later lines hold larger numbers.
     */
    public static final int resourceId2131296296 = 2131296296;

    public static final int resourceId2131296297 = 2131296297;

    public static final int resourceId2131296298 = 2131296298;

    public static final int resourceId2131296299 = 2131296299;

    public static final int resourceId2131296300 = 2131296300;

    public static final int resourceId2131296521 = 2131296521;

    public static final int resourceId2131296522 = 2131296522;

    public static final int resourceId2131296523 = 2131296523;

    public static final int resourceId2131296538 = 2131296538;

    public static final int resourceId2131296539 = 2131296539;

    public static final int resourceId2131296540 = 2131296540;

    public static final int resourceId2131296408 = 2131296408;

    /**
     * After the opening field, this block rises one per line from 2131296572 to 2131296597, which
     * is 26 consecutive values.
     */
    public static final int resourceId2131296572 = 2131296572;

    public static final int resourceId2131296573 = 2131296573;

    public static final int resourceId2131296574 = 2131296574;

    public static final int resourceId2131296575 = 2131296575;

    public static final int resourceId2131296576 = 2131296576;

    public static final int resourceId2131296577 = 2131296577;

    public static final int resourceId2131296578 = 2131296578;

    public static final int resourceId2131296579 = 2131296579;

    public static final int resourceId2131296580 = 2131296580;

    public static final int resourceId2131296581 = 2131296581;

    public static final int resourceId2131296582 = 2131296582;

    public static final int resourceId2131296583 = 2131296583;

    public static final int resourceId2131296584 = 2131296584;

    public static final int resourceId2131296585 = 2131296585;

    public static final int resourceId2131296586 = 2131296586;

    public static final int resourceId2131296587 = 2131296587;

    public static final int resourceId2131296588 = 2131296588;

    public static final int resourceId2131296589 = 2131296589;

    public static final int resourceId2131296590 = 2131296590;

    public static final int resourceId2131296591 = 2131296591;

    public static final int resourceId2131296592 = 2131296592;

    public static final int resourceId2131296593 = 2131296593;

    public static final int resourceId2131296594 = 2131296594;

    public static final int resourceId2131296595 = 2131296595;

    public static final int resourceId2131296596 = 2131296596;

    public static final int resourceId2131296597 = 2131296597;

    /**
     * This block spans 2131296546 to 2131296571. The pair 2131296562 and 2131296563 is declared
     * before 2131296557 to 2131296561, and the rest are in order.
     */
    public static final int resourceId2131296546 = 2131296546;

    public static final int resourceId2131296547 = 2131296547;

    public static final int resourceId2131296548 = 2131296548;

    public static final int resourceId2131296549 = 2131296549;

    public static final int resourceId2131296550 = 2131296550;

    public static final int resourceId2131296551 = 2131296551;

    public static final int resourceId2131296552 = 2131296552;

    public static final int resourceId2131296553 = 2131296553;

    public static final int resourceId2131296554 = 2131296554;

    public static final int resourceId2131296555 = 2131296555;

    public static final int resourceId2131296556 = 2131296556;

    public static final int resourceId2131296562 = 2131296562;

    public static final int resourceId2131296563 = 2131296563;

    public static final int resourceId2131296557 = 2131296557;

    public static final int resourceId2131296558 = 2131296558;

    public static final int resourceId2131296559 = 2131296559;

    public static final int resourceId2131296560 = 2131296560;

    public static final int resourceId2131296561 = 2131296561;

    public static final int resourceId2131296564 = 2131296564;

    public static final int resourceId2131296565 = 2131296565;

    public static final int resourceId2131296566 = 2131296566;

    public static final int resourceId2131296567 = 2131296567;

    public static final int resourceId2131296568 = 2131296568;

    public static final int resourceId2131296569 = 2131296569;

    public static final int resourceId2131296570 = 2131296570;

    public static final int resourceId2131296571 = 2131296571;

    public static final int resourceId2131296409 = 2131296409;

    /**
     * This run rises from 2131296598 to 2131296616. Its last field holds the largest value in the
     * table, which sets the upper end of the range the overview gives.
     */
    public static final int resourceId2131296598 = 2131296598;

    public static final int resourceId2131296599 = 2131296599;

    public static final int resourceId2131296600 = 2131296600;

    public static final int resourceId2131296601 = 2131296601;

    public static final int resourceId2131296602 = 2131296602;

    public static final int resourceId2131296603 = 2131296603;

    public static final int resourceId2131296604 = 2131296604;

    public static final int resourceId2131296605 = 2131296605;

    public static final int resourceId2131296606 = 2131296606;

    public static final int resourceId2131296607 = 2131296607;

    public static final int resourceId2131296608 = 2131296608;

    public static final int resourceId2131296609 = 2131296609;

    public static final int resourceId2131296610 = 2131296610;

    public static final int resourceId2131296611 = 2131296611;

    public static final int resourceId2131296612 = 2131296612;

    public static final int resourceId2131296613 = 2131296613;

    public static final int resourceId2131296614 = 2131296614;

    public static final int resourceId2131296615 = 2131296615;

    public static final int resourceId2131296616 = 2131296616;

    /**
     * These four fields cover 2131296410 to 2131296413, with 2131296413 declared before
     * 2131296412.
     */
    public static final int resourceId2131296410 = 2131296410;

    public static final int resourceId2131296411 = 2131296411;

    public static final int resourceId2131296413 = 2131296413;

    public static final int resourceId2131296412 = 2131296412;

    /**
     * The closing block mixes values from 2131296269 to 2131296329. For example, 2131296293 sits
     * between 2131296319 and 2131296320, and 2131296269 and 2131296270 are interleaved with
     * 2131296326 and 2131296327.
     */
    public static final int resourceId2131296317 = 2131296317;

    public static final int resourceId2131296318 = 2131296318;

    public static final int resourceId2131296319 = 2131296319;

    public static final int resourceId2131296293 = 2131296293;

    public static final int resourceId2131296320 = 2131296320;

    public static final int resourceId2131296321 = 2131296321;

    public static final int resourceId2131296322 = 2131296322;

    public static final int resourceId2131296323 = 2131296323;

    public static final int resourceId2131296324 = 2131296324;

    public static final int resourceId2131296325 = 2131296325;

    public static final int resourceId2131296269 = 2131296269;

    public static final int resourceId2131296326 = 2131296326;

    public static final int resourceId2131296270 = 2131296270;

    public static final int resourceId2131296327 = 2131296327;

    public static final int resourceId2131296328 = 2131296328;

    /**
     * This last field closes the class. Any new constant must be added inside the closing brace,
     * with a unique name and, to keep the naming pattern, a literal equal to its name's digits.
     */
    public static final int resourceId2131296329 = 2131296329;
}
