#!/bin/sh
# Run by exec-maven-plugin after maven-dependency-plugin copied every AAR to target/aar/<scope>/:
# puts each AAR's classes.jar on the class path (compile-scope AARs into target/classes, test-scope
# ones such as androidx.test:monitor into target/test-classes) and compiles the app's res/ and
# assets/ plus every AAR's res/ with Debian's aapt into target/resources.ap_ and R.java sources.
set -e
cd "$(dirname "$0")"
T=target; mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for a in $T/aar/*/*.aar; do unzip -qo $a -d ${a%.aar}; done
for d in $T/aar/test/*/; do unzip -qo $d/classes.jar -d $T/test-classes; done
res=; pkgs=; assets=
for d in $T/aar/compile/*/; do
  unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n1)"
done
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages ${pkgs#:}
