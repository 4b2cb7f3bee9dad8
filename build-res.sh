#!/bin/bash
# Runs in Maven's generate-sources phase: unpacks the AARs onto the class path, compiles the
# resources with Debian's aapt (R for the app and each package whose R the code imports), and
# stages the sources that are in the build: every file under src/main/java except those named
# in not-yet-built.txt.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aarfiles/*.aar; do
  n=$(basename $f .aar)
  [ -d $T/aar/$n ] && continue
  mkdir -p $T/aar/$n; (cd $T/aar/$n && unzip -qo ../../aarfiles/$n.aar)
  [ ! -f $T/aar/$n/classes.jar ] || (cd $T/classes && unzip -qo ../aar/$n/classes.jar -x 'META-INF/MANIFEST.MF')
  [ ! -d $T/aar/$n/res ] || grep -rl '<id ' $T/aar/$n/res | xargs -r sed -i -E 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g'
done
own=com.dorromex.baselib:com.lanberia.library.ad:com.dorromex.ad:com.jalladex.adshell
# The support library's AARs give classes only: their resources duplicate AndroidX's and Material's.
res=$(for d in $T/aar/*; do [ -d $d/res ] && [[ $(basename $d) != support-* && $(basename $d) != design-* && $(basename $d) != viewpager-28* ]] && echo $d; done; true)
pkgs=$(for d in $res; do grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2; done | paste -sd: ; true)
sargs=$(for d in $res; do echo "-S $d/res"; done)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $sargs \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages $own:$pkgs -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.fennovel.xsbrowser
P
# Stage: src/main/java less the list, then the generated R classes and stubs/.
rm -rf $T/staged-src; mkdir -p $T/staged-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | grep -vxF -f <(grep -v '^#' ../../../not-yet-built.txt | sed '/^$/d') \
  | xargs -r cp --parents -t ../../../$T/staged-src)
cp -r $T/generated-sources/r/. $T/staged-src/
[ ! -d stubs ] || cp -r stubs/. $T/staged-src/
